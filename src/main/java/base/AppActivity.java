package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The AppCompat base of every screen of the app.
 */
public abstract class AppActivity extends AppCompatActivity {
}
