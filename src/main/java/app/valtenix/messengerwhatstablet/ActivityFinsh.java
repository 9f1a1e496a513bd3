package app.valtenix.messengerwhatstablet;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class ActivityFinsh extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finsh);
    }
}
