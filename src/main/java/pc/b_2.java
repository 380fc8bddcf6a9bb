package pc;

import p6.q_2;

public abstract class b_2 implements h_2 {

    public final wc.b_2 a;
    public final h_2 b;

    public b_2(h_2 baseKey, e9.b_2 a) {
        q_2.k(baseKey, "baseKey");
        this.a = a;
        // Nested keys are flattened, so b never holds a b_2.
        this.b = baseKey instanceof b_2 ? ((b_2) baseKey).b : baseKey;
    }

}
