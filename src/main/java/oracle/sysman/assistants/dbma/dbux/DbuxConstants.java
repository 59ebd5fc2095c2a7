package oracle.sysman.assistants.dbma.dbux;

import java.io.File;

/**
 * Constants of the validation checks.
 */
public class DbuxConstants
{
    public static final String FILE_SEPARATOR = File.separator;
}
