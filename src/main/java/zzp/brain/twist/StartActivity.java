/*
 * Hosts the app's three tabs in one FrameLayout and shows ads around them. The bottom navigation
 * maps its three menu ids to positions 0 to 2 in mFragments. setFragmentPosition hides the last
 * shown fragment, adds the new one on first use and shows it, so tabs keep their state while
 * switching. A banner is created and loaded in initData, and an interstitial is loaded when the
 * app returns from the background, which onStop detects by checking process importance. The
 * interstitial is shown as soon as onADReceive fires, and two back presses within two seconds end
 * the process.
 */
package zzp.brain.twist;

import android.app.ActivityManager;
import android.graphics.Point;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import zzp.brain.twist.app.Constants;
import zzp.brain.twist.util.CheckPermissionsActivity;

public class StartActivity extends CheckPermissionsActivity implements UnifiedInterstitialADListener, UnifiedBannerADListener {


    @BindView(R.id.navigation)
    BottomNavigationView navigation;
    @BindView(R.id.ll_frameLayout)
    FrameLayout llFrameLayout;
    @BindView(R.id.banner_main)
    FrameLayout bannerMain;
    /**
     * Starts true so the first onStart loads no interstitial; onStop sets it to false only when
     * the process has left the foreground.
     */
    private boolean isCurrentRunningForeground = true;
    private UnifiedBannerView bv;
    private UnifiedInterstitialAD iad;
    List<Fragment> mFragments;
    /**
     * Index of the fragment currently shown; it starts at 0, matching the first
     * setFragmentPosition(0) call.
     */
    private int lastIndex;
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    setFragmentPosition(0);
                    return true;
                case R.id.navigation_miyu:
                    setFragmentPosition(1);
                    return true;
                case R.id.navigation_dashboard:
                    setFragmentPosition(2);
                    return true;
            }
            // Any other menu id returns false, so that item is not shown as selected.
            return false;
        }
    };
    /**
     * Time of the last back press that showed the toast; starting at 0 makes the first press
     * always show it.
     */
    private long firstime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: presses at t and t+1500 ms exit, while presses at t and t+2500 ms show the
        // toast again and restart the two-second window.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //与上次点击返回键时刻作差
            if (System.currentTimeMillis() - firstime > 2000) {
                Toast.makeText(this, "再按一次返回键退出", Toast.LENGTH_SHORT).show();
                //大于2000ms则认为是误操作，使用Toast进行提示
                firstime = System.currentTimeMillis();
                //并记录下本次点击“返回键”的时刻，以便下次进行判断
                return true;
            } else {
                finish();
                // Ends the whole process, not only this activity, right after finish() is
                // requested.
                System.exit(0);
                //小于2000ms则认为是用户确实希望退出程序-调用System.exit()方法进行退出
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView installs the content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_start);
        ButterKnife.bind(this);
        // The listener is attached before initData, which selects position 0 directly rather than
        // through the menu.
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        initData();
    }

    public void initData() {

        mFragments = new ArrayList<>();
        // The order fixes the positions the navigation listener uses: 0 for navigation_home, 1 for
        // navigation_miyu and 2 for navigation_dashboard.
        mFragments.add(new JingDianFragment());
        mFragments.add(new MiYuFragment());
        mFragments.add(new ShouCangFragment());

        setFragmentPosition(0);
        getBanner().loadAD();
    }

    private void setFragmentPosition(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment currentFragment = mFragments.get(position);
        // Read before lastIndex is overwritten; when position equals lastIndex, as on the first
        // call, the same fragment is hidden and then shown in one transaction and ends up visible.
        Fragment lastFragment = mFragments.get(lastIndex);
        lastIndex = position;
        transaction.hide(lastFragment);
        // Fragments are added on first selection and afterwards only hidden and shown, so their
        // views are not recreated when switching tabs.
        if (!currentFragment.isAdded()) {
            transaction.add(R.id.ll_frameLayout, currentFragment);
        }
        transaction.show(currentFragment);
        // Does not throw if the activity state has already been saved, though such a change can be
        // lost when state is restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!isCurrentRunningForeground) {
            isCurrentRunningForeground = true;
            getIAD().loadAD();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Read in the next onStart, where false means the whole app left the foreground, not just
        // that another activity covered this one.
        isCurrentRunningForeground = isRunningForeground();
    }

    /**
     * Replaces any existing banner: the old view is removed and destroyed before a new one is
     * added to bannerMain at screen width.
     */
    private UnifiedBannerView getBanner() {
        if (this.bv != null) {
            bannerMain.removeView(bv);
            this.bv.destroy();
        }
        this.bv = new UnifiedBannerView(this, Constants.hfKS, this);
        bannerMain.addView(this.bv, getUnifiedBannerLayoutParams());
        return this.bv;
    }


    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        // The height keeps a 640:100 ratio to the width, so a 1080-pixel-wide screen gives 1080 /
        // 6.4 = 168.75, rounded to 169.
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / (640 / 100f)));
    }

    /**
     * Always returns a new interstitial, closing and destroying any previous one first.
     */
    private UnifiedInterstitialAD getIAD() {
        if (this.iad != null) {
            this.iad.close();
            this.iad.destroy();
            iad = null;
        }
        if (this.iad == null) {
            this.iad = new UnifiedInterstitialAD(this, Constants.cpks, this);
        }
        return this.iad;
    }

    private void showAD() {
        if (this.iad != null) {
            this.iad.show();
        }
    }

    @Override
    public void onADReceive() {
        // This activity listens to both the banner and the interstitial, so a banner load also
        // lands here and shows the current interstitial if one exists.
        showAD();
    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onNoAD(AdError pAdError) {
        String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                pAdError.getErrorCode(), pAdError.getErrorMsg());
    }

    @Override
    public void onADExposure() {

    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADOpened() {

    }

    @Override
    public void onADClosed() {

    }

    @Override
    public void onADOpenOverlay() {

    }

    @Override
    public void onADCloseOverlay() {

    }

    @Override
    protected void onDestroy() {
        // Both ad objects are destroyed with the activity; iad stays null if the app never came
        // back from the background.
        super.onDestroy();
        if (this.iad != null) {
            this.iad.destroy();
        }
        if (this.bv != null) {
            this.bv.destroy();
        }
    }

    /**
     * Scans the running processes for one with foreground importance whose name equals this app's
     * process name, and returns true on the first match.
     */
    public boolean isRunningForeground() {
        ActivityManager am = (ActivityManager) this.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                String currentPackageName = appProcess.processName;
                if (currentPackageName.equals(StartActivity.this.getApplicationInfo().processName)) {
                    return true;
                }
            }
        }
        return false;
    }


}
