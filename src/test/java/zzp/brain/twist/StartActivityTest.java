/*
 * Robolectric tests that build StartActivity and check its start state, tab switching,
 * back-to-exit, the interstitial shown on return, both teaser lists, the favourites flow and
 * AllActivity. A fresh test instance builds its own controller, activity and teasers. The helpers
 * click a view or select a tab and then idle the main looper, so work posted by listeners runs
 * before the asserts. row() asks the adapter for a new row rather than one the list shows.
 */
package zzp.brain.twist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Point;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.qq.e.ads.banner2.UnifiedBannerView;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.security.Permission;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import zzp.brain.twist.model.Canginfo;
import zzp.brain.twist.sql.DbMananger;
import zzp.brain.twist.util.CommonUtil;

/** Launches StartActivity, the manifest's launcher, and drives the app through it. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    /**
     * setup() runs create, start, postCreate, resume and visible. The permission request in
     * onStart and the banner load have therefore already happened when a test body starts.
     */
    private final ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
    private final StartActivity activity = controller.get();
    /**
     * Read from the same resources the fragment uses, so the expectations follow the array's
     * content, not fixed text.
     */
    private final String[] teasers = activity.getResources().getStringArray(R.array.jingdian);

    /** Robolectric lists no running processes; a device lists this app's, in front. */
    @Before
    public void appInFront() {
        // Foreground importance makes the app count as never having left the front.
        // interstitialOnlyAfterTheAppLeftTheFront relies on this before it switches to cached.
        listApp(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
    }

    private void listApp(int importance) {
        // Only the process name and importance matter here. Pid 0 and no package list are given.
        ActivityManager.RunningAppProcessInfo app = new ActivityManager.RunningAppProcessInfo(
                activity.getApplicationInfo().processName, 0, null);
        app.importance = importance;
        shadowOf(activity.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(app));
    }

    private static void click(View view) {
        // performClick runs the listener at once. Idling then drains whatever that listener posted
        // to the main looper.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tab(int id) {
        // Selecting by id fires the activity's navigation listener, as a user tap would.
        activity.navigation.setSelectedItemId(id);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean logged(String tag, String msg) {
        // Matches an exact message under the tag, which is how the ad stubs record their calls.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(msg));
    }

    private static View row(ListView list, int position) {
        // Passing null for convertView asks the adapter for a new row, independent of what the
        // list has on screen.
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(ListView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private ListView teaserList() {
        // Index 0 of mFragments is the classic tab, and its list is read from the bound field.
        return ((JingDianFragment) activity.mFragments.get(0)).homeAddAppListview;
    }

    private static String dialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void startShowsTabZeroAndLoadsTheBanner() {
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        // Both permissions are requested in the order of CheckPermissionsActivity's array, since
        // Robolectric grants neither by default.
        assertEquals(Arrays.asList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.ll_frameLayout) instanceof JingDianFragment);
        assertTrue(activity.mFragments.get(0).isVisible());
        // The banner container holds exactly one child, the UnifiedBannerView added at start.
        assertEquals(1, activity.bannerMain.getChildCount());
        ViewGroup.LayoutParams params = activity.bannerMain.getChildAt(0).getLayoutParams();
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        assertTrue(activity.bannerMain.getChildAt(0) instanceof UnifiedBannerView);
        assertEquals(size.x, params.width);
        // The height is the screen width divided by 6.4 and rounded. A screen 320 pixels wide
        // gives a banner 50 pixels high.
        assertEquals(Math.round(size.x / 6.4f), params.height);
        // The stub logs loadAD, so this shows the banner was asked to load.
        assertTrue(logged("UnifiedBannerView", "loadAD"));
    }

    @Test
    public void tabsShowTheirFragmentAndHideTheLastOne() {
        // Tab 0 shows first, and these ids lead to mFragments 1, 2 and then 0 again. shown = (i +
        // 1) % 3 gives i=0 → 1, i=1 → 2 and i=2 → 0.
        int[] ids = {R.id.navigation_miyu, R.id.navigation_dashboard, R.id.navigation_home};
        int last = 0;
        for (int i = 0; i < ids.length; i++) {
            tab(ids[i]);
            int shown = (i + 1) % 3;
            assertTrue(activity.mFragments.get(shown).isVisible());
            // The previously shown fragment must be hidden, not removed.
            assertTrue(activity.mFragments.get(last).isHidden());
            last = shown;
        }
        // Three fragments in the manager means each was added once and reused, not added again on
        // every switch.
        assertEquals(3, activity.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void backTwiceWithinTwoSecondsFinishes() {
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first press is consumed and only shows a toast, and the activity keeps running.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次返回键退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The second press calls System.exit(0): refused here, so the test JVM goes on.
        System.setSecurityManager(new SecurityManager() {
            // Every other check passes, so only exit is refused.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            fail("no exit");
        } catch (SecurityException expected) {
            // The activity is already finishing when exit is refused, so finish() ran before exit.
            assertTrue(activity.isFinishing());
        } finally {
            // Removed again even on failure, so later tests run without the exit check.
            System.setSecurityManager(null);
        }
    }

    @Test
    public void interstitialOnlyAfterTheAppLeftTheFront() {
        // A full trip to the background and back while listed as foreground must not load the
        // interstitial.
        controller.pause().stop().restart().start().resume();
        assertFalse(logged("UnifiedInterstitialAD", "loadAD"));
        // Cached importance makes the app count as having left the front, so the next return loads
        // the interstitial.
        listApp(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
        controller.pause().stop().restart().start().resume();
        assertTrue(logged("UnifiedInterstitialAD", "loadAD"));
        // show is expected only after the looper has run the work posted after loadAD.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("UnifiedInterstitialAD", "show"));
    }

    @Test
    public void classicTeasersStepShowAndCopy() {
        JingDianFragment fragment = (JingDianFragment) activity.mFragments.get(0);
        // The heading is the type "0" name from CommonUtil.
        assertEquals(CommonUtil.getApp("0").getAppName(), fragment.homeAddAppTv.getText().toString());
        assertEquals(teasers.length, teaserList().getAdapter().getCount());
        // The fragment starts at index 0 and shows only the question.
        assertEquals(teasers[0].split("#")[0], fragment.btnContent.getText().toString());
        // Left at index 0 only toasts and leaves the index alone, so the next right moves to entry
        // 1.
        click(fragment.btnLeft);
        assertEquals("已经是第一题了", ShadowToast.getTextOfLatestToast());
        click(fragment.btnRight);
        String[] second = teasers[1].split("#");
        assertEquals(second[0], fragment.btnContent.getText().toString());
        click(fragment.btnDaan);
        // After the answer button, the text ends with the answer half of entry 1.
        assertTrue(fragment.btnContent.getText().toString().endsWith(second[1]));
        click(fragment.fuzhi);
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals(second[0] + "答案是：" + second[1], clipboard.getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // Starting from index 1, length - 1 presses follow. The first length - 2 reach the last
        // entry, and the final one hits the end toast; with 5 entries, three presses move from 1
        // to 4 and the fourth toasts.
        for (int i = 1; i < teasers.length; i++) {
            click(fragment.btnRight);
        }
        assertEquals("已经是最后一题了", ShadowToast.getTextOfLatestToast());
        assertEquals(teasers[teasers.length - 1].split("#")[0], fragment.btnContent.getText().toString());
    }

    @Test
    public void favouritesFeedbackAndPrivacyLinks() {
        JingDianFragment fragment = (JingDianFragment) activity.mFragments.get(0);
        // The link selects the dashboard item, and the activity's listener then shows index 2 of
        // mFragments.
        click(fragment.contentShoucangApp);
        assertEquals(R.id.navigation_dashboard, activity.navigation.getSelectedItemId());
        assertTrue(activity.mFragments.get(2).isVisible());
        click(fragment.userFeedback);
        // getNextStartedActivity returns the intent the fragment started, even though no app
        // handles it.
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        click(fragment.userPp);
        // The dialog's message is the privacy string resource itself.
        assertEquals(activity.getString(R.string.privacy_text), dialogMessage());
    }

    @Test
    public void rowSavesOnceAndCopies() {
        // Row 1 is the second teaser, so it is saved with index "1".
        View row = row(teaserList(), 1);
        click(row.findViewById(R.id.btn_souc));
        assertEquals("收藏成功！", dialogMessage());
        click(row.findViewById(R.id.btn_souc));
        // Saving the same row again gives the already-saved message, and the table below still
        // holds a single row.
        assertEquals("该项目已收藏过，请移步我的收藏中查看！", dialogMessage());
        List<Canginfo> saved = new DbMananger(activity).getScrollData();
        assertEquals(1, saved.size());
        // The saved content is the whole "question#answer" entry, with type "0" because it comes
        // from the classic list.
        assertEquals(Arrays.asList("0", "1", teasers[1]),
                Arrays.asList(saved.get(0).getApptype(), saved.get(0).getAppindex(), saved.get(0).getAppcontent()));
        click(row.findViewById(R.id.btn_fuzhi));
        // The row copy turns "#" into the answer label, giving the same text as the fragment's
        // copy button.
        assertEquals(teasers[1].replace("#", "答案是："), activity.getSystemService(ClipboardManager.class).getText().toString());
    }

    @Test
    @Config(qualifiers = "h200dp")
    public void riddlesTagCloudShowsTheTappedResult() {
        tab(R.id.navigation_miyu);
        MiYuFragment fragment = (MiYuFragment) activity.mFragments.get(1);
        TagFlowLayout tags = fragment.mFlowLayout;
        // There is one tag view per entry of mVals, and the first entry's text is shown before any
        // tap.
        assertEquals(fragment.mVals.length, tags.getChildCount());
        assertEquals(fragment.mVals[0], fragment.tvMiyuTitle.getText().toString());
        assertTrue(fragment.tvMiyuQuestion.getText().toString().endsWith("日历"));
        // Tapping the fourth tag, index 3, switches the title and question to that entry.
        click(tags.getChildAt(3));
        assertEquals("四、动物篇", fragment.tvMiyuTitle.getText().toString());
        assertTrue(fragment.tvMiyuQuestion.getText().toString().contains("兔子"));
        fragment.scroll.scrollTo(0, 200);
        assertTrue(fragment.scroll.getScrollY() > 0);
        // btnTop brings the scroll view back to the top.
        click(fragment.btnTop);
        assertEquals(0, fragment.scroll.getScrollY());
    }

    @Test
    public void allRiddlesListsTypeOne() {
        tab(R.id.navigation_miyu);
        // Robolectric records the start without launching anything, so the test reads the intent
        // and builds AllActivity from it by hand.
        click(((MiYuFragment) activity.mFragments.get(1)).btnAll);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AllActivity.class.getName(), intent.getComponent().getClassName());
        AllActivity all = Robolectric.buildActivity(AllActivity.class, intent).setup().get();
        ListView list = all.findViewById(R.id.all_listview);
        String[] riddles = all.getResources().getStringArray(R.array.miyu);
        assertEquals(riddles.length, list.getAdapter().getCount());
        // Row 0's question and answer, joined with "#", must equal the first miyu entry.
        assertEquals(riddles[0], text(list, 0, R.id.tv_que) + "#" + text(list, 0, R.id.tv_ans));
    }

    @Test
    public void favouritesTabListsSavedRowsAfterAHint() {
        tab(R.id.navigation_dashboard);
        // The favourites list is found by id in the fragment's view.
        ListView cards = activity.mFragments.get(2).getView().findViewById(R.id.ListView);
        // With nothing saved yet, the list holds a single hint card.
        assertEquals(1, cards.getAdapter().getCount());
        assertEquals("亲你还没有收藏哟", text(cards, 0, R.id.card_title));
        click(row(teaserList(), 2).findViewById(R.id.btn_souc));
        // A riddle saved from AllActivity adds a type "1" row to the same database.
        AllActivity all = Robolectric.buildActivity(AllActivity.class).setup().get();
        click(row(all.findViewById(R.id.all_listview), 0).findViewById(R.id.btn_souc));
        // Taking the activity through stop and restart makes the favourites reload from the table.
        controller.pause().stop().restart().start().resume();
        assertEquals(2, cards.getAdapter().getCount());
        // Cards follow type and save order: the classic teaser comes first, then the riddle. The
        // first card's inner row joins back into teasers[2].
        assertEquals(CommonUtil.getApp("0").getAppName(), text(cards, 0, R.id.card_title));
        assertEquals(teasers[2], text(cards, 0, R.id.base_card_title) + "#" + text(cards, 0, R.id.base_card_text));
        assertEquals(CommonUtil.getApp("1").getAppName(), text(cards, 1, R.id.card_title));
    }

}
