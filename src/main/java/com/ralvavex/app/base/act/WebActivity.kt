/*
 * Shows the act_web_title layout as a screen and adds no other behavior.
 */
package com.ralvavex.app.base.act

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralvavex.app.base.R

class WebActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the layout only after super.onCreate has set up the activity.
        setContentView(R.layout.act_web_title)
    }
}
