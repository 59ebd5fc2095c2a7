package oracle.assistants.dbua.prereq;

import java.io.File;
import java.io.IOException;
import java.util.ResourceBundle;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.dom.DOMSource;
import javax.xml.validation.Schema;

import oracle.assistants.dbua.prereq.xmlbean.Upgrade;
import oracle.ops.mgmt.trace.Trace;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Holds the pre-upgrade information (upgrade.xml) of the session: the last file loaded is the one
 * that the validations read. A failed load leaves nothing loaded.
 */
public enum PreUpgradeXMLManager
{
    INSTANCE;

    private Upgrade m_upgrade;

    /**
     * Parses the file, validates it against the schema and keeps it. Failures are thrown as an
     * Exception whose cause's message tells the kind: LOAD_IO_EXCEPTION (the file can't be read),
     * LOAD_SAX_EXCEPTION (not well-formed XML) or XSD_FAILURE (not valid against the schema).
     * The messages bundle of the checks is not needed to load the file.
     */
    public synchronized Upgrade loadXML(File file, Schema schema, ResourceBundle msgBundle)
        throws Exception
    {
        m_upgrade = null;
        Document doc;
        try
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            DocumentBuilder builder = factory.newDocumentBuilder();
            builder.setErrorHandler(new DefaultHandler());
            doc = builder.parse(file);
        }
        catch (IOException e)
        {
            throw new Exception(e.getMessage(), new Throwable("LOAD_IO_EXCEPTION"));
        }
        catch (SAXException | ParserConfigurationException e)
        {
            throw new Exception(e.getMessage(), new Throwable("LOAD_SAX_EXCEPTION"));
        }
        try
        {
            schema.newValidator().validate(new DOMSource(doc));
        }
        catch (SAXException e)
        {
            throw new Exception(e.getMessage(), new Throwable("XSD_FAILURE"));
        }
        m_upgrade = new Upgrade(doc.getDocumentElement());
        Trace.out("Loaded pre-upgrade XML " + file + ": " + m_upgrade.getRDBMSUP().size() + " container(s)");
        return m_upgrade;
    }

    public synchronized boolean isXMLLoaded()
    {
        return m_upgrade != null;
    }

    public synchronized Upgrade getPreUpgradeBean()
    {
        return m_upgrade;
    }
}
