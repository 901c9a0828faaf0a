/*
 * Interface extending IInterface that declares no members of its own.
 */
package k.a.b.a.b;

import android.os.IInterface;

public interface a extends IInterface {
}
