package com.ralderel.mediaplayer.base

import androidx.lifecycle.ViewModel

/**
 * Base of the Fragment screens' ViewModels; they run their requests in viewModelScope and the
 * liveData builder.
 */
abstract class LiveCoroutinesViewModel : ViewModel()
