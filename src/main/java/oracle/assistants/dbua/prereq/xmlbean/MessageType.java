/*
 * Wraps an element that holds a Message child. The constructor reads the Message's ID attribute
 * and the text of each MessageValue child, in document order, into holders that the getters return
 * unchanged.
 */
package oracle.assistants.dbua.prereq.xmlbean;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

/**
 * A Rule, BrokenRule or Action of a pre-upgrade check: one Message naming a key of the
 * pre-upgrade messages bundle, with the values of its placeholders {1}, {2}, ...
 */
public class MessageType
{
    private final Message m_message;

    MessageType(Element element)
    {
        // Only the first Message child is read; any further Message children are ignored.
        m_message = new Message(Upgrade.child(element, "Message"));
    }

    public Message getMessage()
    {
        return m_message;
    }

    public static class Message
    {
        private final String m_id;
        private final List<MessageValue> m_values = new ArrayList<MessageValue>();

        Message(Element element)
        {
            // The DOM returns an empty string, not null, when the ID attribute is absent.
            m_id = element.getAttribute("ID");
            for (Element value : Upgrade.children(element, "MessageValue"))
            {
                // Each value's text content is kept untrimmed, in the order the MessageValue
                // children appear.
                m_values.add(new MessageValue(value.getTextContent()));
            }
        }

        public String getID()
        {
            return m_id;
        }

        public List<MessageValue> getMessageValue()
        {
            return m_values;
        }

        public static class MessageValue
        {
            private final String m_value;

            MessageValue(String value)
            {
                m_value = value;
            }

            public String getValue()
            {
                return m_value;
            }
        }
    }
}
