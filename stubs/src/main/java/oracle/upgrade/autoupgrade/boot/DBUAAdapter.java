/*
 * Stand-in for the AutoUpgrade tool's DBUAAdapter (outside code that no
 * registry serves). An analyze job connects to the database stand-in
 * (StepSQLPlusEngine on the SID, as SYSDBA) and writes
 * <dir>/<SID>/<job>/prechecks/upgrade.xml, one RDBMSUP per container (a
 * non-CDB is container 1), from the database's data:
 *   INVALID_COMPONENTS     dba_registry components not VALID/OPTION OFF/REMOVED (WARNING)
 *   INVALID_OBJECTS_EXIST  invalid objects in dba_objects (WARNING)
 *   PURGE_RECYCLEBIN       objects in dba_recyclebin (WARNING, automatic fix-up before the upgrade)
 *   OLD_TIME_ZONES_EXIST   v$timezone_file older than the target home's time zone file (WARNING)
 *   NEW_TIME_ZONES_EXIST   v$timezone_file newer than the target home's (ERROR)
 * and the space the upgrade needs: SYSTEM and SYSAUX grow by a tenth of their
 * size (dba_data_files); archive logs (ARCHIVELOG mode) and flashback logs
 * (flashback on) take the size of SYSTEM and SYSAUX. Its schema and message
 * texts are the resources /resources/preupgrade/upgrade.xsd and
 * /resources/preupgrade/config/preupgrade_messages.properties.
 */
package oracle.upgrade.autoupgrade.boot;

import java.io.File;
import java.math.BigDecimal;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.step.StepSQLPlusEngine;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.commons.pojos.DeployMode;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class DBUAAdapter
{
    /**
     * Runs a job. options: comma-separated dir=, oh=, sid=, target_version=, target_home=. user and
     * password null: OS authentication. Returns the job number, or -1 when the job failed (the
     * database can't be reached or the report can't be written); a missing option is an
     * AutoUpgException.
     */
    public static int runPreUpgradeWithPassword(byte[] user, byte[] password, String options, DeployMode mode)
        throws AutoUpgException
    {
        HashMap<String, String> opts = new HashMap<String, String>();
        for (String option : options.split(","))
        {
            int eq = option.indexOf('=');
            if (eq > 0)
            {
                opts.put(option.substring(0, eq).trim(), option.substring(eq + 1).trim());
            }
        }
        for (String name : new String[] {"dir", "oh", "sid", "target_version", "target_home"})
        {
            if (opts.get(name) == null || opts.get(name).equals(""))
            {
                throw new AutoUpgException("Option " + name + " missing in " + options);
            }
        }
        String sid = opts.get("sid");
        File sidDir = new File(opts.get("dir"), sid);
        int job = 1;
        String[] used = sidDir.list();
        for (int i = 0; used != null && i < used.length; i++)
        {
            if (used[i].matches("\\d+"))
            {
                job = Math.max(job, Integer.parseInt(used[i]) + 1);
            }
        }
        Trace.out("AutoUpgrade " + mode + " job " + job + " on " + sid + " to " + opts.get("target_version"));
        SQLEngine engine = null;
        try
        {
            engine = new StepSQLPlusEngine(new OracleHome(opts.get("oh")), sid);
            engine.connect(user == null ? "" : new String(user), password == null ? "" : new String(password), "SYSDBA");
            Document doc = analyze(engine, sid, opts.get("target_home"));
            File report = new File(sidDir, job + File.separator + "prechecks" + File.separator + "upgrade.xml");
            report.getParentFile().mkdirs();
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.transform(new DOMSource(doc), new StreamResult(report));
            Trace.out("AutoUpgrade job " + job + " wrote " + report);
            return job;
        }
        catch (Exception e)
        {
            Trace.out("AutoUpgrade job " + job + " failed: " + e.getMessage());
            return -1;
        }
        finally
        {
            if (engine != null)
            {
                try
                {
                    engine.done();
                }
                catch (Exception e)
                {
                    Trace.out(e);
                }
            }
        }
    }

    private static Document analyze(SQLEngine engine, String sid, String targetHome) throws Exception
    {
        String[] mode = engine.executeQuery("select log_mode||'|'||flashback_on from v$database")[0].split("\\|", -1);
        String[] pdbs = query(engine, "select con_id||'|'||name from v$pdbs order by con_id");
        String[] containers = new String[pdbs.length + 1];
        containers[0] = "1|" + (pdbs.length > 0 ? "CDB$ROOT" : sid);
        System.arraycopy(pdbs, 0, containers, 1, pdbs.length);
        OracleHome home = new OracleHome(targetHome);
        home.initOptions();
        String homeTz = home.getTZVersion();

        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element root = doc.createElement("Upgrade");
        doc.appendChild(root);
        for (String container : containers)
        {
            String[] idName = container.split("\\|");
            if (pdbs.length > 0)
            {
                query(engine, "alter session set container=" + idName[1]);
            }
            Element rdbmsup = add(root, "RDBMSUP");
            add(rdbmsup, "Database", "containerId", idName[0], "containerName", idName[1]);
            Element checks = add(rdbmsup, "PreUpgradeChecks");
            String[] comps = query(engine, "select comp_id||' '||status from dba_registry " +
                                           "where status not in ('VALID', 'OPTION OFF', 'REMOVED') order by comp_id");
            if (comps.length > 0)
            {
                String list = String.join(", ", comps);
                addCheck(checks, "INVALID_COMPONENTS", "WARNING", list, "MANUAL", "NOW", list);
            }
            long invalid = number(query(engine, "select count(*) from dba_objects where status = 'INVALID'"));
            if (invalid > 0)
            {
                addCheck(checks, "INVALID_OBJECTS_EXIST", "WARNING", invalid + " invalid objects", "MANUAL", "NOW",
                         String.valueOf(invalid));
            }
            long recycled = number(query(engine, "select count(*) from dba_recyclebin"));
            if (recycled > 0)
            {
                addCheck(checks, "PURGE_RECYCLEBIN", "WARNING", recycled + " objects in the recycle bin", "AUTO",
                         "PRE_UPGRADE", String.valueOf(recycled));
            }
            long dbTz = number(query(engine, "select version from v$timezone_file"));
            if (dbTz > 0 && homeTz != null)
            {
                String tz = "database " + dbTz + ", target home " + homeTz;
                if (dbTz < Long.parseLong(homeTz.trim()))
                {
                    addCheck(checks, "OLD_TIME_ZONES_EXIST", "WARNING", tz, "AUTO", "POST_UPGRADE",
                             String.valueOf(dbTz), homeTz.trim());
                }
                else if (dbTz > Long.parseLong(homeTz.trim()))
                {
                    addCheck(checks, "NEW_TIME_ZONES_EXIST", "ERROR", tz, "MANUAL", "NOW", String.valueOf(dbTz),
                             homeTz.trim());
                }
            }
            Element resource = add(rdbmsup, "SystemResource");
            long dictionary = 0;
            for (String row : query(engine, "select tablespace_name||'|'||ceil(sum(bytes)/1048576) from dba_data_files " +
                                            "where tablespace_name in ('SYSTEM', 'SYSAUX') group by tablespace_name order by 1"))
            {
                String[] nameSize = row.split("\\|");
                long mb = new BigDecimal(nameSize[1]).longValue();
                dictionary += mb;
                add(resource, "Tablespace", "name", nameSize[0], "additionalSize", String.valueOf((mb + 9) / 10), "unit", "MB");
            }
            add(resource, "ArchiveLogs", "additionalSize", String.valueOf(mode[0].equals("ARCHIVELOG") ? dictionary : 0),
                "unit", "MB");
            add(resource, "FlashbackLogs", "additionalSize", String.valueOf(mode[1].equals("YES") ? dictionary : 0),
                "unit", "MB");
        }
        if (pdbs.length > 0)
        {
            query(engine, "alter session set container=CDB$ROOT");
        }
        return doc;
    }

    /** The rows of a query, none when it fails (a view the database doesn't have). */
    private static String[] query(SQLEngine engine, String sql)
    {
        try
        {
            return engine.executeQuery(sql);
        }
        catch (Exception e)
        {
            Trace.out("AutoUpgrade: " + sql + ": " + e.getMessage());
            return new String[0];
        }
    }

    private static long number(String[] rows)
    {
        return rows.length == 0 ? 0 : new BigDecimal(rows[0].trim()).longValue();
    }

    /** A check whose rule, broken rule and action are the messages <id>_RULE, <id>_BROKEN_RULE and <id>_ACTION. */
    private static void addCheck(Element checks, String id, String status, String detail, String fixUp, String stage,
                                 String... values)
    {
        Element check = add(checks, "PreUpgradeCheck", "ID", id, "status", status);
        for (String[] part : new String[][] {{"Rule", "_RULE"}, {"BrokenRule", "_BROKEN_RULE"}, {"Action", "_ACTION"}})
        {
            Element message = add(add(check, part[0]), "Message", "ID", id + part[1]);
            for (String value : values)
            {
                add(message, "MessageValue").setTextContent(value);
            }
        }
        add(check, "Detail", "type", "TEXT").setTextContent(detail);
        add(check, "FixUp", "type", fixUp, "fixAtStage", stage);
    }

    private static Element add(Element parent, String name, String... attributes)
    {
        Element element = parent.getOwnerDocument().createElement(name);
        for (int i = 0; i < attributes.length; i += 2)
        {
            element.setAttribute(attributes[i], attributes[i + 1]);
        }
        parent.appendChild(element);
        return element;
    }
}
