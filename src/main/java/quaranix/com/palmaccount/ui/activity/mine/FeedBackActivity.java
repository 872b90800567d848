/*
 * Only shows the feedback layout; it extends AppCompatActivity directly, without BaseActivity's
 * init hooks.
 */
package quaranix.com.palmaccount.ui.activity.mine;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import quaranix.com.palmaccount.R;

public class FeedBackActivity extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_feed_back);
  }
}
