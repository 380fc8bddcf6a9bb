package pc;

import wc.c_2;

/**
 * get and minusKey find elements by key; plus joins two contexts.
 */
public interface i_2 {
    Object fold(Object initial, c_2 operation);

    g_2 get(h_2 key);

    i_2 minusKey(h_2 key);

    i_2 plus(i_2 context);
}
