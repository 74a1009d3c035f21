/*
 * Clears the upload cache folder through SSMFileUtil, passing requireActivity() as the context.
 */
package net.dravonix.ssmarket.view.dome.main

import net.dravonix.ssmarket.core.utils.essential.common.SSMFileUtil

fun DomeMainActivity.clearUploadCache() = SSMFileUtil.clearUploadCacheFolder(requireActivity())
