/*
 * Decodes an avatar's large image buffer into a Bitmap through BitmapHelper. The result is null
 * when the avatar data is null, it has no large buffer, or decoding throws. JvmName with
 * JvmMultifileClass exposes both functions to Java as static methods of an AvatarUtils facade,
 * which other files with the same name can join.
 */
@file:JvmName("AvatarUtils")
@file:JvmMultifileClass

package com.zennotor.util

import android.content.Context
import android.graphics.Bitmap

import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.helpers.BitmapHelper
import com.zennotor.vcc.shared.interaction.avatars.AvatarData
import com.zennotor.vcc.shared.interaction.avatars.AvatarImageSize

import n.StringTable

/**
 * Defaults the scale type to the message-avatar one.
 */
fun renderAvatar(context: Context, avatarData: AvatarData?): Bitmap? {
    return renderAvatar(context, avatarData, BitmapHelper.BitmapScaleType.MessageAvatar)
}

fun renderAvatar(context: Context, avatarData: AvatarData?, scaleType: BitmapHelper.BitmapScaleType): Bitmap? =
        avatarData?.getImageBuffer(AvatarImageSize.Large)?.let {
            try {
                BitmapHelper.getBitmap(context, it, scaleType, true)
            } catch (ex: Exception) {
                // Only ex.message is handed to the logger, not the exception, and the failure
                // becomes a null result.
                Timber.e(StringTable.a(23168), ex.message)
                null
            }
        }
