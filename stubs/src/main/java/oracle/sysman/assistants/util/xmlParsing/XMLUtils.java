/*
 * Stand-in for the assistants library's XMLUtils (outside code that no registry
 * serves): XML helpers; here the validation of a file against an XML schema
 * that is a class path resource.
 */
package oracle.sysman.assistants.util.xmlParsing;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.SAXException;

import oracle.ops.mgmt.trace.Trace;

public class XMLUtils
{
    /**
     * Validates an XML file against a schema on the class path.
     *
     * @param xmlFile path of the XML file
     * @param xsdResource class path resource of the schema, e.g. "/a/b/upgrade.xsd"
     * @return null when the file is valid, else what is wrong
     */
    public String XSDValidate(String xmlFile, String xsdResource)
    {
        URL xsd = XMLUtils.class.getResource(xsdResource);
        if (xsd == null)
        {
            Trace.out("XML schema not found: " + xsdResource);
            return "XML schema not found: " + xsdResource;
        }
        try
        {
            SchemaFactory factory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
            Schema schema = factory.newSchema(xsd);
            schema.newValidator().validate(new StreamSource(new File(xmlFile)));
            return null;
        }
        catch (SAXException | IOException e)
        {
            Trace.out("Validation of " + xmlFile + " against " + xsdResource + " failed");
            Trace.out(e);
            return e.getMessage();
        }
    }
}
