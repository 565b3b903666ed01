/*
 * Exposes the stored video quality setting as observable data, read from the repository at
 * construction and again after each update.
 */
package com.ralderel.mediaplayer.ui.settings

import androidx.lifecycle.MutableLiveData

import com.ralderel.mediaplayer.base.LiveCoroutinesViewModel
import com.ralderel.mediaplayer.model.VidQualitySetting
import com.ralderel.mediaplayer.repository.VideoQualitySettingsRepository

import javax.inject.Inject

class SettingsViewModel @Inject constructor(
    private val videoQualityRepository: VideoQualitySettingsRepository
) : LiveCoroutinesViewModel() {
    var videoQuality: MutableLiveData<VidQualitySetting> = MutableLiveData()

    init {
        getQualitySetting()
    }

    private fun getQualitySetting() {
        videoQuality.postValue(videoQualityRepository.getQualitySetting())
    }

    fun updateQualitySetting(quality: VidQualitySetting) {
        videoQualityRepository.updateQualitySetting(quality)
        // Re-reads the repository instead of posting the argument, so observers see the value the
        // repository actually kept.
        getQualitySetting()
    }
}
