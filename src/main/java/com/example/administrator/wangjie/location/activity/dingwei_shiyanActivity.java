/*
 * Screen that opens the city picker for a result and shows the city that comes back. A click on
 * the location button starts CityPickerActivity with request code 233. When that screen returns
 * RESULT_OK with an Intent, onActivityResult reads the "picked_city" extra and writes it into the
 * current-city label.
 */
package com.example.administrator.wangjie.location.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.administrator.wangjie.R;

public class dingwei_shiyanActivity extends AppCompatActivity implements View.OnClickListener{

    private TextView currentCity;
    private Button locationBtn;

    private static final int REQUEST_CODE_PICK_CITY = 233;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dingwei_shiyan);

        currentCity = (TextView) findViewById(R.id.current_city);
        locationBtn = (Button) findViewById(R.id.location_btn);
        locationBtn.setOnClickListener(this);
        // The label also gets this listener, but onClick reacts only to the location button's id,
        // so clicks on the label do nothing.
        currentCity.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.location_btn) {
            startActivityForResult(new Intent(this, CityPickerActivity.class), REQUEST_CODE_PICK_CITY);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick, another request code or a null Intent leaves the label unchanged; if
        // the extra is missing, getStringExtra gives null and the label shows the prefix followed
        // by "null".
        if (requestCode == REQUEST_CODE_PICK_CITY && resultCode == RESULT_OK) {
            if (data != null) {
                String city = data.getStringExtra("picked_city");
                currentCity.setText("当前选择："+city);
            }
        }
    }
}
