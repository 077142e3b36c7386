/*
 * Marker interface that adds nothing beyond BaseContract.
 */
package contracts;

import core.BaseContract;

public interface SheetBridge extends BaseContract {
}
