/*
 * Hosts one fragment at a time in the container: a new main2activity on creation, then a fresh
 * main2activity or otherapps for each menu pick.
 */
package com.lantalin.admin;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Opened by the splash: shows main2activity, and switches between it and otherapps from the
 * options menu.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        show(new main2activity());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.main2activity:
                show(new main2activity());
                return true;
            case R.id.otherapps:
                show(new otherapps());
                return true;
        }
        // Unhandled items fall back to the default handling and its result.
        return super.onOptionsItemSelected(item);
    }

    private void show(Fragment fragment) {
        // replace removes whatever the container holds; commit only schedules the change on the
        // main thread.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
