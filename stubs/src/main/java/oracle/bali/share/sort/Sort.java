/*
 * Stand-in for the Bali share library's Sort (outside code that no registry
 * serves): sorts the first elements of an array with a comparator.
 */
package oracle.bali.share.sort;

import java.util.Arrays;
import java.util.Comparator;

public class Sort
{
    /** Sorts array[0 .. count-1] in the order of the comparator. */
    public static void qSort(Object[] array, int count, Comparator comparator)
    {
        Arrays.sort(array, 0, count, comparator);
    }
}
