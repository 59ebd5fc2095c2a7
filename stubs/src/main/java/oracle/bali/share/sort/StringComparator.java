/*
 * Stand-in for the Bali share library's StringComparator (outside code that no
 * registry serves): orders strings with a Collator, so the order follows the
 * locale's rules.
 */
package oracle.bali.share.sort;

import java.text.Collator;
import java.util.Comparator;

public class StringComparator implements Comparator<Object>
{
    private final Collator m_collator;

    public StringComparator(Collator collator)
    {
        m_collator = collator;
    }

    public int compare(Object a, Object b)
    {
        return m_collator.compare(String.valueOf(a), String.valueOf(b));
    }
}
