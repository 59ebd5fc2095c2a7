package oracle.sysman.assistants.dbma.backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Runs the program's start (Main) in its own JVM, as the README's command does. */
final class Run
{
    final int status;
    final String out;

    private Run(int status, String out)
    {
        this.status = status;
        this.out = out;
    }

    /** props: -Dname=value options for the JVM; args: the program's arguments. */
    static Run main(List<String> props, String... args) throws IOException, InterruptedException
    {
        return main(Main.class, props, args);
    }

    /** Runs the main method of another class of the jar, such as an example, the same way. */
    static Run main(Class<?> mainClass, List<String> props, String... args) throws IOException, InterruptedException
    {
        List<String> cmd = new ArrayList<>();
        cmd.add(System.getProperty("java.home") + "/bin/java");
        cmd.addAll(props);
        cmd.add("-cp");
        cmd.add(System.getProperty("java.class.path"));
        cmd.add(mainClass.getName());
        cmd.addAll(Arrays.asList(args));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        p.getOutputStream().close();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = p.getInputStream())
        {
            in.transferTo(buf);
        }
        return new Run(p.waitFor(), buf.toString(StandardCharsets.UTF_8));
    }
}
