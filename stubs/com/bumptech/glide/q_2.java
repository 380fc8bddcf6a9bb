// Stand-in for Glide's RequestManager as TaskDispatcher kind 1 sees it: its lifecycle (field c).
package com.bumptech.glide;

/** Stand-in for Glide's RequestManager as TaskDispatcher kind 1 sees it: its lifecycle (field c). */
public class q_2 {
    public Lifecycle c;

    /** Stand-in for Glide's manager Lifecycle: c(listener) adds a listener. */
    public interface Lifecycle {
        void c(Object listener);
    }
}
