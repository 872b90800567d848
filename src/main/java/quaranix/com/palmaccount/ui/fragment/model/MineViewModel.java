/*
 * Exposes a LiveData of TestRet through getRets, and setRets takes a username and builds a TestRet
 * only as a local value.
 */
package quaranix.com.palmaccount.ui.fragment.model;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import quaranix.com.palmaccount.data.returns.TestRet;

public class MineViewModel extends ViewModel {
   private  LiveData< TestRet > rets;


    public void setRets(String username) {
        TestRet ret=new TestRet();
    }
    public LiveData<TestRet> getRets() {
        return rets;
    }
}
