/*
 * Stand-in for the security library's Checksum (outside code that no registry
 * serves). The de-obfuscation of passwords given with -obfuscatedPasswords true
 * rests on that library's algorithm, which is not rebuilt here: SHA always
 * refuses, and the caller reports INVALID_OBFUSCATED_PASSWORDS.
 */
package oracle.security.misc;

public class Checksum
{
    public static byte[] SHA(byte[] data, byte[] key) throws Exception
    {
        throw new UnsupportedOperationException("obfuscated passwords are not supported by this stand-in");
    }
}
