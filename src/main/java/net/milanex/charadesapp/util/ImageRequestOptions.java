package net.milanex.charadesapp.util;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's own request options type. ImageRequestManager wraps every options object it is given
 * into one of these.
 */
public final class ImageRequestOptions extends RequestOptions {
}
