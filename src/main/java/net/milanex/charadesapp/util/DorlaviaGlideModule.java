/*
 * Registers an empty AppGlideModule so Glide's annotation processor generates the app's Glide API.
 */
package net.milanex.charadesapp.util;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public class DorlaviaGlideModule extends AppGlideModule {}
