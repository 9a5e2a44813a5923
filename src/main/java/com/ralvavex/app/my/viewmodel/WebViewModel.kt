/*
 * Provides an empty ViewModel that holds no state or logic.
 */
package com.ralvavex.app.my.viewmodel

import androidx.lifecycle.ViewModel

class WebViewModel : ViewModel()
