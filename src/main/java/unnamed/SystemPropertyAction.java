/*
 * Reads one JVM system property, named by a table entry, inside a PrivilegedAction; the
 * constructor's owner argument is discarded.
 */
package unnamed;

import com.cyvevex.digipass.sdk.utils.utilities.obfuscated.dc;

import java.security.PrivilegedAction;

import strings.StringTable;

public class SystemPropertyAction implements PrivilegedAction<Object> {

    public SystemPropertyAction(dc owner) {}

    @Override
    public Object run() {
		String property = System.getProperty(StringTable.get(27167));
		return property;
    }
}
