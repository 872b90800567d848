/*
 * Exercises the account screens. Logged out, the settings message switch is refused and stays
 * unchecked. Logged in, it flips the user's pushEnable on the test server and shows as checked on
 * a fresh screen. The version check reports no update, and logout restarts at the welcome screen
 * in a new task and clears the cached name. Enterprise information closes when logged out and
 * otherwise shows the cached user's details. The member list loads, adds a member after a phone
 * length check, reloads on resume, shows the network placeholder when unreachable, and survives
 * being destroyed mid-fetch.
 */
package quaranix.com.palmaccount.mine;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import quaranix.com.palmaccount.R;
import quaranix.com.palmaccount.data.BaseData;
import quaranix.com.palmaccount.data.cache.UserCache;
import quaranix.com.palmaccount.ui.activity.mine.AddMemberActivity;
import quaranix.com.palmaccount.ui.activity.mine.EnterpriseInformationActivity;
import quaranix.com.palmaccount.ui.activity.mine.MemberListActivity;
import quaranix.com.palmaccount.ui.activity.mine.SettingActivity;
import quaranix.com.palmaccount.ui.activity.publicui.WelcomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Settings, enterprise information and the company's member list. */
public class AccountCentreTest extends MineTest {

    @Test
    public void settingsSwitchMessagesCheckVersionAndLogOut() {
        SettingActivity anonymous = open(SettingActivity.class);
        tap(anonymous, R.id.cb_send_msg);
        waitForToast("登录已失效，请重新登录");
        // The refused switch reverts, so the box is not left checked.
        assertFalse(((CheckBox) anonymous.findViewById(R.id.cb_send_msg)).isChecked());

        logIn(PHONE, PWD);
        SettingActivity settings = open(SettingActivity.class);
        tap(settings, R.id.cb_send_msg);
        waitForToast("设置成功");
        // Here a checked box pairs with pushEnable 0 and an unchecked one with 1, as the next
        // assertions show.
        assertEquals(0, server.user(PHONE).pushEnable);
        SettingActivity again = open(SettingActivity.class);
        assertTrue(((CheckBox) again.findViewById(R.id.cb_send_msg)).isChecked());
        // Clearing the recorded toasts means the next wait needs a new success toast rather than
        // matching the one already shown.
        ShadowToast.reset();
        tap(again, R.id.cb_send_msg);
        waitForToast("设置成功");
        assertEquals(1, server.user(PHONE).pushEnable);

        tap(again, R.id.ll_setting_check_version);
        assertEquals("暂无新版本", ShadowToast.getTextOfLatestToast());

        tap(again, R.id.tv_setting_exit);
        Intent start = nextStarted(again);
        assertEquals(WelcomeActivity.class.getName(), start.getComponent().getClassName());
        // The flags must be exactly these two, so the welcome screen starts a fresh task with
        // nothing behind it.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, start.getFlags());
        assertTrue(again.isFinishing());
        assertEquals("", UserCache.getUserName());
    }

    @Test
    public void enterpriseInformationShowsTheCachedUser() {
        EnterpriseInformationActivity none = open(EnterpriseInformationActivity.class);
        // Without a login the screen toasts and finishes straight away, without showing any
        // details.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertTrue(none.isFinishing());

        logIn(PHONE, PWD);
        EnterpriseInformationActivity info = open(EnterpriseInformationActivity.class);
        assertTrue(shows(info, "企业用户"));
        assertTrue(shows(info, "会员服务商"));
        assertTrue(shows(info, PHONE));
        assertTrue(shows(info, "深圳市青禾商贸有限公司"));

        // The new level only appears after logging in again, because the screen shows the cached
        // user.
        server.user(PHONE).userLevel = "1";
        logIn(PHONE, PWD);
        assertTrue(shows(open(EnterpriseInformationActivity.class), "普通用户"));
    }

    @Test
    public void memberListAndAddingAMember() {
        MemberListActivity anonymous = open(MemberListActivity.class);
        waitForToast("登录已失效，请重新登录");
        assertTrue(shows(anonymous, "网络异常，请稍后重试"));

        logIn(PHONE, PWD);
        // The controller is kept so that pause and resume can reload this same screen later.
        ActivityController<MemberListActivity> members = Robolectric.buildActivity(MemberListActivity.class).setup();
        RecyclerView list = members.get().findViewById(R.id.rl_menber);
        // row returns null until the second member is laid out, so the test polls for it.
        waitFor(() -> row(list, 1) != null);
        assertEquals("王芳", text(row(list, 0), R.id.tv_name));
        assertEquals("13900000002", text(row(list, 1), R.id.tv_phone));

        tap(members.get(), R.id.tv_setting);
        AddMemberActivity add = open(AddMemberActivity.class, nextStarted(members.get()));
        type(add, R.id.et_member_name, "陈静");
        // The ten-digit number is refused by the length check before any request is sent.
        type(add, R.id.et_member_phone, "1390000000");
        type(add, R.id.et_member_pwd, "abc123");
        type(add, R.id.et_member_re_pwd, "abc123");
        tap(add, R.id.bt_add);
        assertEquals("手机号长度不符", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_member_phone, "13900000003");
        tap(add, R.id.bt_add);
        waitForToast("添加成功");
        assertTrue(add.isFinishing());
        // The new member is the third in the server's list.
        assertEquals("13900000003", server.members(PHONE).get(2).get("phone").getAsString());

        // Resuming fetches the list again, which is how the third member appears.
        members.pause().resume();
        waitFor(() -> row(list, 2) != null);
        assertEquals("陈静", text(row(list, 2), R.id.tv_name));

        // BASE_URL is static; it is restored below before the next fetch.
        BaseData.BASE_URL = "http://127.0.0.1:1/";
        members.pause().resume();
        waitForToast("网络连接错误");
        assertTrue(shows(members.get(), "网络异常，请稍后重试"));
        BaseData.BASE_URL = server.baseUrl();
        members.pause().resume();
        waitFor(() -> shows(members.get(), "陈静"));

        assertNull(crashIn(() -> {
            members.pause().resume(); // fetches again; the user leaves before the reply
            // The screen is destroyed while a fetch is pending, and a new screen must still load
            // all three members without a crash.
            members.pause().stop().destroy();
            RecyclerView again = open(MemberListActivity.class).findViewById(R.id.rl_menber);
            waitFor(() -> row(again, 2) != null);
        }));
    }
}
