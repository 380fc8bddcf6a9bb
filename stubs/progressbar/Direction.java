// Stand-in for circularprogressbar's ProgressDirection.
package progressbar;

/** Stand-in for circularprogressbar's ProgressDirection. */
public enum Direction {
    TO_RIGHT, TO_LEFT
}
