package oracle.sysman.assistants.dbma.backend;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

/**
 * A copy of the test data (src/test/resources/standin: the stand-in database ORCL,
 * an old home at 12.1, a new home at 19, an upgrade file) in a folder of its own,
 * with an oratab that names the old home, and the command line that upgrades ORCL.
 */
final class StandIn
{
    final Path dir;
    final Path oldHome;
    final Path newHome;
    final Path oratab;
    /** More -Dname=value settings for the runs, such as the registry of the clusterware stand-in. */
    final List<String> settings = new ArrayList<>();

    StandIn(Path dir) throws IOException, URISyntaxException
    {
        this.dir = dir;
        Path data = Paths.get(StandIn.class.getResource("/standin").toURI());
        try (Stream<Path> files = Files.walk(data))
        {
            for (Path p : (Iterable<Path>) files::iterator)
            {
                Path to = dir.resolve(data.relativize(p).toString());
                if (Files.isDirectory(p))
                    Files.createDirectories(to);
                else
                    Files.copy(p, to);
            }
        }
        oldHome = dir.resolve("home121");
        newHome = dir.resolve("home19");
        oratab = dir.resolve("oratab");
        Files.writeString(oratab, "ORCL:" + oldHome + ":N\n");
    }

    /** Runs the start with the new home, the settings of the stand-ins and these arguments. */
    Run run(String... args) throws IOException, InterruptedException
    {
        return run(Main.class, args);
    }

    /** The same for the main method of another class of the jar, such as an example. */
    Run run(Class<?> mainClass, String... args) throws IOException, InterruptedException
    {
        List<String> props = new ArrayList<>(List.of("-Duser.language=en", "-DORACLE_HOME=" + newHome,
                                "-DSTANDIN_DB_DIR=" + dir.resolve("db"), "-DORACLE_BASE=" + dir.resolve("base")));
        props.addAll(settings);
        return Run.main(mainClass, props, args);
    }

    /** The silent upgrade of ORCL from the old home with the upgrade file, and more arguments. */
    Run upgrade(String... more) throws IOException, InterruptedException
    {
        List<String> args = new ArrayList<>(Arrays.asList("-silent", "-sid", "ORCL", "-oracleHome", oldHome.toString(),
            "-oratabLocation", oratab.toString(), "-upgradeFile", dir.resolve("upgrade.xml").toString()));
        args.addAll(Arrays.asList(more));
        return run(args.toArray(new String[0]));
    }

    /** The logging folder of the upgrade of ORCL. */
    Path logs()
    {
        return dir.resolve("base/cfgtoollogs/dbua/ORCL/upgrade");
    }

    String read(Path file) throws IOException
    {
        return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
    }

    /**
     * The rows of a query on the stand-in database, columns joined with '|'. The database is
     * opened read-only: closing it read-write compacts the file, and under the tests' -ea H2's
     * compaction can stop on an assertion half-way and lose rows the run wrote.
     */
    List<String> query(String sql) throws SQLException
    {
        return query("ORCL", sql);
    }

    /** The same on the stand-in database of another SID. */
    List<String> query(String sid, String sql) throws SQLException
    {
        List<String> rows = new ArrayList<>();
        try (Connection c = DriverManager.getConnection("jdbc:h2:file:" + dir.resolve("db/" + sid)
                                                        + ";MODE=Oracle;NON_KEYWORDS=VALUE;IFEXISTS=TRUE;ACCESS_MODE_DATA=r", "sa", "");
             Statement s = c.createStatement(); ResultSet r = s.executeQuery(sql))
        {
            while (r.next())
            {
                StringBuilder row = new StringBuilder();
                for (int i = 1; i <= r.getMetaData().getColumnCount(); i++)
                    row.append(i > 1 ? "|" : "").append(r.getString(i));
                rows.add(row.toString());
            }
        }
        return rows;
    }
}
