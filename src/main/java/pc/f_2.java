package pc;

public interface f_2 extends g_2 {
    /**
     * Interface constant; every implementer sees j as 0.
     */
    int j = 0;

    e_2 interceptContinuation(e_2 continuation);

    void releaseInterceptedContinuation(e_2 continuation);
}
