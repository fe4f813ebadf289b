/*
 * Hosts four tab fragments in R.id.main_frame behind a RadioGroup; tabIds and fragments share an
 * index, and current holds the one on screen. showTab is the only path for switching tabs, and it
 * is used at start, by onNewIntent and by the radio listener. It hides the old fragment, shows or
 * adds the new one, then checks the matching button. That check calls the listener again, and the
 * index == current test stops the call. A RoleTypeEvent from EventBus rebuilds slot 0 when the
 * stored role changes, and every touch goes to registered listeners before normal dispatch.
 */
package com.example.administrator.wangjie;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.newPages.RoleType;
import com.example.administrator.wangjie.newPages.bean.RoleTypeEvent;
import com.example.administrator.wangjie.newPages.fragment.NewSFragment;
import com.example.administrator.wangjie.newPages.home.HomeBoosFragment;
import com.example.administrator.wangjie.newPages.home.HomeFragment;
import com.example.administrator.wangjie.newPages.home.MeFragment;
import com.example.administrator.wangjie.news.message_ui;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页：底部四个标签 首页、资讯、消息、我的. The home tab is HomeBoosFragment for the boss role ("1")
 * and HomeFragment for the driver. The type_indent extra "3" opens the me tab (orders), else home;
 * each tab's fragment is added the first time it is shown.
 */
public class MainActivity extends BaseWjActivity {

    private static final String TAG = "6161";
    /** The running home screen, finished by logout and by a changed phone number. */
    public static MainActivity mainActivity;

    private final ArrayList<MyTouchListener> myTouchListeners = new ArrayList<>();
    /**
     * Entry i here matches fragments[i], and tabOf returns 3 for the last entry, so reordering
     * either array changes which tab push routing opens.
     */
    private final int[] tabIds = {R.id.main_tab_home, R.id.main_tab_news, R.id.main_tab_message, R.id.main_tab_me};
    private Fragment[] fragments;
    /**
     * Stays -1 until the first showTab, so that call hides nothing and even index 0 passes the
     * equality test.
     */
    private int current = -1;
    private RadioGroup main_tab;

    /** 触摸回调：fragments get every touch of the screen through dispatchTouchEvent. */
    public interface MyTouchListener {
        void onTouchEvent(MotionEvent event);
    }

    public void registerMyTouchListener(MyTouchListener listener) {
        // Duplicates are kept, so a listener registered twice is called twice for each touch.
        myTouchListeners.add(listener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        mainActivity = this;
        EventBus.getDefault().register(this);
        // The fragments are built once here, and only slot 0 is ever replaced, by Event.
        fragments = new Fragment[]{homeFragment(), new NewSFragment(), new message_ui(), new MeFragment()};
        main_tab = findViewById(R.id.main_tab);
        main_tab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < tabIds.length; i++) {
                    // check() also reports the button it unchecks; only the checked one picks the tab
                    if (tabIds[i] == checkedId && ((RadioButton) group.findViewById(checkedId)).isChecked()) {
                        showTab(i);
                    }
                }
            }
        });
        showTab(tabOf(getIntent()));
    }

    /**
     * Push routing brings this screen back with CLEAR_TOP; the new type_indent picks the tab.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest extras for anything that reads them
        // later.
        setIntent(intent);
        showTab(tabOf(intent));
    }

    private int tabOf(Intent intent) {
        // push routing passes "3": 我的（订单）
        return "3".equals(intent.getStringExtra("type_indent")) ? 3 : 0;
    }

    private Fragment homeFragment() {
        // The empty default makes get return a String; a missing key or any value other than
        // RoleType.boos gives the driver home.
        if (RoleType.boos.equals(SharedPreferencesUtil.get(this, "ROLETYPE", ""))) {
            return new HomeBoosFragment();
        }
        return new HomeFragment();
    }

    private void showTab(int index) {
        // This early return also ends the re-entry caused by main_tab.check below, which fires the
        // listener and calls showTab again with the same index.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        // A fragment is added the first time it is shown and only hidden after that, so its state
        // survives tab switches.
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            transaction.add(R.id.main_frame, fragments[index]);
        }
        // commitAllowingStateLoss lets the switch go through even after state has been saved, for
        // example from onNewIntent, but the switch is lost if the activity is later restored from
        // that state.
        transaction.commitAllowingStateLoss();
        // current is updated before check runs, so the re-entrant showTab call stops at the guard.
        current = index;
        main_tab.check(tabIds[index]);
    }

    /**
     * 切换身份以后首页换成该身份的首页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(RoleTypeEvent roleTypeEvent) {
        Fragment home = homeFragment();
        // The same class means the role change does not change the home type, so the live fragment
        // is kept.
        if (home.getClass() == fragments[0].getClass()) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fragments[0].isAdded()) {
            transaction.remove(fragments[0]);
        }
        fragments[0] = home;
        // When another tab is showing, the new home is only stored; because isAdded is false,
        // showTab adds it on its first visit.
        if (current == 0) {
            transaction.add(R.id.main_frame, home);
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        for (MyTouchListener listener : myTouchListeners) {
            listener.onTouchEvent(ev);
        }
        // Listeners only observe the touch; the result returned is always the normal dispatch
        // result.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 获取本地软件版本号, 0 when the package lookup fails.
     */
    public static int getLocalVersion(Context ctx) {
        int localVersion = 0;
        try {
            PackageInfo packageInfo = ctx.getApplicationContext().getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            // versionCode is the integer build number from the manifest, not the version name.
            localVersion = packageInfo.versionCode;
            Log.i(TAG, "本软件的版本号。。" + localVersion);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return localVersion;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This unregister pairs with the register in initViewBase; otherwise EventBus would keep a
        // reference to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
