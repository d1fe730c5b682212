package com.renvelia.collage.login.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.renvelia.collage.business.user.info.EditAddressActivity;
import com.renvelia.collage.business.user.info.EditAliActivity;
import com.renvelia.collage.business.user.info.EditLabelActivity;
import com.renvelia.collage.business.user.info.EditNameActivity;
import com.renvelia.collage.login.AccountTestBase;
import com.renvelia.collage.widget.LabelsView;
import com.renvelia.common.router.RouterUtil;

import org.junit.Test;

import backend.Store;

/** The profile's edit pages: real name, labels, delivery address and the Alipay account. */
public class ProfileEditTest extends AccountTestBase {

    /** The name page shows the name it was given and saves the new one. */
    @Test
    public void nameIsSaved() {
        Store.User user = newUser();
        signIn(user);
        EditNameActivity page = (EditNameActivity) openBy(() -> RouterUtil.getInstance().toEditUserName("张三"));
        assertEquals("张三", page.getBinding().editName.getText().toString());
        type(page.getBinding().editName, "李四");
        click(page.getBinding().tvCommit);
        waitForToast("修改成功");
        assertEquals("李四", user.profile.get("realname"));
        assertTrue(page.isFinishing());
    }

    /** An empty name is not sent. */
    @Test
    public void emptyNameIsRefused() {
        Store.User user = newUser();
        signIn(user);
        EditNameActivity page = (EditNameActivity) openBy(() -> RouterUtil.getInstance().toEditUserName(""));
        assertEquals("请输入您的姓名", toastAfter(() -> click(page.getBinding().tvCommit)));
        assertFalse(user.profile.containsKey("realname"));
    }

    /** The labels come from the backend's list; four picked are saved joined by "/". */
    @Test
    public void fourLabelsAreSaved() {
        Store.User user = newUser();
        signIn(user);
        EditLabelActivity page = (EditLabelActivity) openBy(() -> RouterUtil.getInstance().toEditUserLabel());
        LabelsView labels = page.getBinding().labels;
        waitFor(() -> labels.getChildCount() == backend.Backend.store().categories.size());
        for (int i = 0; i < 4; i++) {
            labels.getChildAt(i).performClick();
        }
        click(page.getBinding().tvCommit);
        waitForToast("设置成功");
        assertEquals("女装/美食/数码/家居", user.profile.get("shoppingPreferences"));
    }

    /** Fewer than four labels, or none after clearing, are refused in the page's words. */
    @Test
    public void tooFewLabelsAreRefused() {
        Store.User user = newUser();
        signIn(user);
        EditLabelActivity page = (EditLabelActivity) openBy(() -> RouterUtil.getInstance().toEditUserLabel());
        LabelsView labels = page.getBinding().labels;
        waitFor(() -> labels.getChildCount() > 0);
        labels.getChildAt(0).performClick();
        labels.getChildAt(1).performClick();
        assertEquals("最少选择4个标签", toastAfter(() -> click(page.getBinding().tvCommit)));
        click(page.getBinding().tvClear);
        assertEquals("请选择标签", toastAfter(() -> click(page.getBinding().tvCommit)));
        assertFalse(user.profile.containsKey("shoppingPreferences"));
    }

    /** The address page is filled from the profile; the edited address is saved with its receiver. */
    @Test
    public void addressIsSaved() {
        Store.User user = newUser();
        signIn(user);
        EditAddressActivity page = (EditAddressActivity) openBy(() -> RouterUtil.getInstance()
                .toEditAddressInfo("张三", "13800000009", "广东省/深圳市/南山区", "科技园1号"));
        assertEquals("广东省/深圳市/南山区", page.getBinding().tvArea.getText().toString());
        type(page.getBinding().editAddress, "科技园2号");
        click(page.getBinding().tvCommit);
        waitForToast("设置成功");
        assertEquals("科技园2号", user.profile.get("recvAddress"));
        assertEquals("张三", user.profile.get("recvName"));
        assertEquals("广东省/深圳市/南山区", user.profile.get("recvRegion"));
    }

    /** A new address needs its area chosen before it is sent. */
    @Test
    public void addressNeedsAnArea() {
        Store.User user = newUser();
        signIn(user);
        EditAddressActivity page = (EditAddressActivity) openBy(() -> RouterUtil.getInstance()
                .toEditAddressInfo("", "", "", ""));
        type(page.getBinding().editName, "张三");
        type(page.getBinding().editPhone, "13800000009");
        assertEquals("请选择所在地区", toastAfter(() -> click(page.getBinding().tvCommit)));
        assertFalse(user.profile.containsKey("recvAddress"));
    }

    /** The area is picked from the province list; the first choices of the wheels give the first area. */
    @Test
    public void areaIsPickedFromTheList() {
        signIn(newUser());
        EditAddressActivity page = (EditAddressActivity) openBy(() -> RouterUtil.getInstance()
                .toEditAddressInfo("", "", "", ""));
        click(page.getBinding().llAddress);
        waitFor(() -> dialogText().contains("城市选择"));
        clickInDialog("确定");
        assertEquals("北京市/北京市/东城区", page.getBinding().tvArea.getText().toString());
    }

    /** A user without Alipay binds one by name and account. */
    @Test
    public void alipayIsBound() {
        Store.User user = newUser();
        signIn(user);
        EditAliActivity page = (EditAliActivity) openBy(() -> RouterUtil.getInstance().toEditAliInfo("", ""));
        type(page.getBinding().editName, "王五");
        type(page.getBinding().editCode, "wangwu@example.com");
        click(page.getBinding().tvCommit);
        waitForToast("绑定成功");
        assertEquals("wangwu@example.com", user.alipayAccount);
        assertEquals("王五", user.alipayName);
    }

    /** A bound account is only shown; the backend refuses a second bind with its message. */
    @Test
    public void boundAlipayIsReadOnly() {
        Store.User user = newUser();
        user.alipayAccount = "old@example.com";
        user.alipayName = "王五";
        signIn(user);
        EditAliActivity shown = (EditAliActivity) openBy(() -> RouterUtil.getInstance().toEditAliInfo("王五", "old@example.com"));
        assertFalse(shown.getBinding().editName.isEnabled());
        assertEquals(View.GONE, shown.getBinding().tvCommit.getVisibility());

        EditAliActivity page = (EditAliActivity) openBy(() -> RouterUtil.getInstance().toEditAliInfo("", ""));
        type(page.getBinding().editName, "赵六");
        type(page.getBinding().editCode, "new@example.com");
        assertEquals("已绑定支付宝账户", toastAfter(() -> click(page.getBinding().tvCommit)));
        assertEquals("old@example.com", user.alipayAccount);
    }
}
