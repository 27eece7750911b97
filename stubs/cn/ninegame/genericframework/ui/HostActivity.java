// Stand-in for the maker's generic framework: the activity that hosts the pages.
package cn.ninegame.genericframework.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import cn.ninegame.genericframework.basic.FrameworkFacade;

import com.ct.rantu.sns.SnsModuleApplication;
import com.ct.rantu.sns.home.SNSHomeFragment;

import java.io.File;

/**
 * Pages are put in android.R.id.content by Environment.startFragment; each page above the first
 * is on the back stack, so back pops it (FragmentActivity.onBackPressed).
 */
public class HostActivity extends FragmentActivity {
    /** Class name of the page to show first; the SNS home page when absent. */
    public static final String EXTRA_PAGE = "page";
    /** The arguments of that page. */
    public static final String EXTRA_ARGS = "args";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameworkFacade.getInstance().setCurrentActivity(this);
        // The host creates each module once, before its first page.
        if (SnsModuleApplication.getInstance() == null) {
            SnsModuleApplication module = new SnsModuleApplication();
            module.attach(getApplicationContext(), "sns", new File(getFilesDir(), "sns").getPath());
            module.onCreate();
        }
        if (savedInstanceState == null) {
            String page = getIntent().getStringExtra(EXTRA_PAGE);
            FrameworkFacade.getInstance().getEnvironment().startFragment(
                    page != null ? page : SNSHomeFragment.class.getName(), getIntent().getBundleExtra(EXTRA_ARGS));
        }
    }

    @Override
    protected void onDestroy() {
        if (FrameworkFacade.getInstance().getCurrentActivity() == this) {
            FrameworkFacade.getInstance().setCurrentActivity(null);
        }
        super.onDestroy();
    }
}
