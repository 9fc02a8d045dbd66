package com.belrara.globalflexi.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.belrara.globalflexi.R;
import com.belrara.globalflexi.ui.fragments.AddBalanceHistoryFragment;
import com.belrara.globalflexi.ui.fragments.AddCustomerFragment;
import com.belrara.globalflexi.ui.fragments.BankingHistoryFragment;
import com.belrara.globalflexi.ui.fragments.BillPayHistoryFragment;
import com.belrara.globalflexi.ui.fragments.CampaignFragment;
import com.belrara.globalflexi.ui.fragments.CustomerListFragment;
import com.belrara.globalflexi.ui.fragments.DriveHistoryFragment;
import com.belrara.globalflexi.ui.fragments.HomeFragment;
import com.belrara.globalflexi.ui.fragments.MBankingGvnPaymentHistoryFragment;
import com.belrara.globalflexi.ui.fragments.MBankingHistoryFragment;
import com.belrara.globalflexi.ui.fragments.MBankingRcvPaymentHistoryFragment;
import com.belrara.globalflexi.ui.fragments.RechargeGvnPaymentHistoryFragment;
import com.belrara.globalflexi.ui.fragments.RechargeHistoryFragment;
import com.belrara.globalflexi.ui.fragments.RechargeRcvPaymentHistoryFragment;
import com.google.android.material.navigation.NavigationView;

import app.ui.ApiClient;
import app.ui.ApiService;
import app.ui.handlers.MainMenuLevelCallback;
import app.ui.handlers.MainNavClickListener;
import app.ui.handlers.MainUserInfoCallback;
import app.ui.handlers.NotificationBadgeCallback;
import databinding.ActivityMainBinding;

/** The main screen: HomeFragment, the drawer with the other screens, and the notification action. */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /** The stored login ("GadwareRM" user and pass), as HomeFragment reads it. */
    public static String userName = "", password = "";
    /** The user info as the server reports it. */
    public static String username, fullName, userLevel;
    /**
     * Static so other classes reach the same prefs and editor. Both are reassigned on every
     * onCreate.
     */
    public static SharedPreferences sharedPreferences;
    public static SharedPreferences.Editor editor;
    public ActivityMainBinding binding;
    public NavigationView navigationView;
    public TextView fullNameText, usernameText;
    public String level;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sharedPreferences = getSharedPreferences("GadwareRM", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // Both default to "" when no login is stored, and the requests below then go out with
        // empty strings.
        userName = sharedPreferences.getString("user", "");
        password = sharedPreferences.getString("pass", "");
        // The cast requires opTvOrToolbar to be a Toolbar.
        Toolbar toolbar = (Toolbar) binding.appBar.opTvOrToolbar;
        setSupportActionBar(toolbar);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        // syncState runs after the listener is added, so the drawer icon matches the drawer's
        // current open or closed state.
        toggle.syncState();
        navigationView = binding.navView;
        navigationView.setNavigationItemSelectedListener(this);
        // Requires the navigation view to have at least one header, since both text views come
        // from header 0.
        fullNameText = navigationView.getHeaderView(0).findViewById(R.id.full_name_text);
        usernameText = navigationView.getHeaderView(0).findViewById(R.id.username_text);
        // MainNavClickListener: 0 help, 1 shop, 2 offers, any other value profile
        binding.btnHelp.setOnClickListener(new MainNavClickListener(this, 0));
        binding.btnShop.setOnClickListener(new MainNavClickListener(this, 1));
        binding.btnOffer.setOnClickListener(new MainNavClickListener(this, 2));
        binding.btnProfile.setOnClickListener(new MainNavClickListener(this, 3));
        // Only on first creation. After recreation the FragmentManager restores the fragment on
        // screen, and replacing it again would reset it to HomeFragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.main_container, new HomeFragment()).commit();
        }
        try {
            ApiService api = ApiClient.getInstance().getService();
            // The two requests run independently, so their replies can arrive in either order.
            api.fetchUserInfo(userName, password).enqueue(new MainUserInfoCallback(this));
            api.fetchNotificationCount(userName, password).enqueue(new NotificationBadgeCallback(this));
        } catch (Exception e) {
            Toast.makeText(this, "Error.!\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /** Called by MainUserInfoCallback once the drawer header is filled: the level decides the menu. */
    public void onUserInfoLoaded() {
        // Asks for the user info a second time. The first reply filled the header, and this one
        // sets the menu.
        ApiClient.getInstance().getService().fetchUserInfo(userName, password).enqueue(new MainMenuLevelCallback(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_notif) {
            startActivity(new Intent(this, NotificationActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // The drawer closes for every item, including settings.
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        // Settings opens its own activity and leaves the shown fragment and title unchanged.
        if (id == R.id.nav_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }
        // A new fragment is built each time. Any id not listed falls back to HomeFragment.
        Fragment fragment = id == R.id.nav_addCustomer ? new AddCustomerFragment()
                : id == R.id.nav_customerList ? new CustomerListFragment()
                : id == R.id.nav_rGvnPayHistory ? new RechargeGvnPaymentHistoryFragment()
                : id == R.id.nav_rRcvPayHistory ? new RechargeRcvPaymentHistoryFragment()
                : id == R.id.nav_mBGvnPayHistory ? new MBankingGvnPaymentHistoryFragment()
                : id == R.id.nav_mBRcvPayHistory ? new MBankingRcvPaymentHistoryFragment()
                : id == R.id.nav_rechargeHistory ? new RechargeHistoryFragment()
                : id == R.id.nav_mBankingHistory ? new MBankingHistoryFragment()
                : id == R.id.nav_addBalanceHistory ? new AddBalanceHistoryFragment()
                : id == R.id.nav_billPayHistory ? new BillPayHistoryFragment()
                : id == R.id.nav_driveHistory ? new DriveHistoryFragment()
                : id == R.id.nav_bankingHistory ? new BankingHistoryFragment()
                : id == R.id.nav_campaign ? new CampaignFragment() : new HomeFragment();
        // Not added to the back stack, so Back leaves the activity instead of returning to the
        // previous fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).commit();
        // The title comes from the chosen item, even when the fallback shows HomeFragment.
        setTitle(item.getTitle());
        return true;
    }
}
