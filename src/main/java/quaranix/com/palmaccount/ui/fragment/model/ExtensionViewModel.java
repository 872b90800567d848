/*
 * Empty ViewModel that ExtensionFragment obtains, scoped to itself; it holds no state.
 */
package quaranix.com.palmaccount.ui.fragment.model;

import android.arch.lifecycle.ViewModel;

public class ExtensionViewModel extends ViewModel {
}
