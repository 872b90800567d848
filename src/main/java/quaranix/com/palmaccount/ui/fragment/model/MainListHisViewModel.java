/*
 * Empty ViewModel subclass with no fields or methods beyond the base class.
 */
package quaranix.com.palmaccount.ui.fragment.model;

import android.arch.lifecycle.ViewModel;

public class MainListHisViewModel extends ViewModel {
}
