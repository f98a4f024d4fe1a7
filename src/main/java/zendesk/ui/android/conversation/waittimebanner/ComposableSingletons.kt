/*
 * Builds composable preview samples of the wait-time banner in each of its states. Two lambdas lay
 * out banners in a column, and two wrap those columns in a Material 3 Surface. Every banner takes
 * its icon, separator and text colors from the current theme's onBackground color. Every banner
 * passes an empty action lambda, so tapping a sample does nothing. The Surface lambdas read the
 * column fields only when they are invoked, not when the object is created.
 */
package zendesk.ui.android.conversation.waittimebanner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * Because this is a Kotlin object, each lambda below is created once and the same instance is
 * shared by every caller.
 */
internal object ComposableSingletons {
    /**
     * Stacks four banners 20 dp apart to contrast the Assigned state with three Queued variants.
     * The first Queued banner has people ahead and no cancel button. The second also shows the
     * cancel button, with position 50 of 50. The third has no people ahead, both response-time
     * bounds at zero, and position 11 of 11, so it covers the empty wait-time case.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = s0.c_2.m,
            content = {

                WaitTimeBanner(
                    waitTimeBannerType = WaitTimeBannerType.Assigned,
                    leadingIcon = MaterialTheme.colorScheme.onBackground,
                    separatorColor = MaterialTheme.colorScheme.onBackground,
                    backgroundColor = z0.r_2.h,
                    textColor = MaterialTheme.colorScheme.onBackground,
                    secondaryTextColor = MaterialTheme.colorScheme.onBackground,
                    false,
                    waitTimeBannerAction = {},

                    )

                WaitTimeBanner(
                    waitTimeBannerType = WaitTimeBannerType.Queued(
                        peopleAhead = true,
                        responseTime = ResponseTime(
                            lower = 1_800_000_004_532_567_453,
                            upper = 9_000_000_674_532_536_754,
                        ),
                        showCancelButton = false,
                    ),
                    leadingIcon = MaterialTheme.colorScheme.onBackground,
                    separatorColor = MaterialTheme.colorScheme.onBackground,
                    backgroundColor = z0.r_2.h,
                    textColor = MaterialTheme.colorScheme.onBackground,
                    secondaryTextColor = MaterialTheme.colorScheme.onBackground,
                    false,
                    waitTimeBannerAction = {},

                    )

                WaitTimeBanner(
                    waitTimeBannerType = WaitTimeBannerType.Queued(
                        peopleAhead = true,
                        responseTime = ResponseTime(
                            lower = 1_800_000_004_532_567_453,
                            upper = 9_000_000_674_532_536_754,
                        ),
                        showCancelButton = true,
                        position = 50,
                        totalInQueue = 50
                    ),
                    leadingIcon = MaterialTheme.colorScheme.onBackground,
                    separatorColor = MaterialTheme.colorScheme.onBackground,
                    backgroundColor = z0.r_2.h,
                    textColor = MaterialTheme.colorScheme.onBackground,
                    secondaryTextColor = MaterialTheme.colorScheme.onBackground,
                    false,
                    waitTimeBannerAction = {},

                    )

                WaitTimeBanner(
                    waitTimeBannerType = WaitTimeBannerType.Queued(
                        peopleAhead = false,
                        responseTime = ResponseTime(
                            lower = 0,
                            upper = 0,
                        ),
                        showCancelButton = true,
                        position = 11,
                        totalInQueue = 11
                    ),
                    leadingIcon = MaterialTheme.colorScheme.onBackground,
                    separatorColor = MaterialTheme.colorScheme.onBackground,
                    backgroundColor = z0.r_2.h,
                    textColor = MaterialTheme.colorScheme.onBackground,
                    secondaryTextColor = MaterialTheme.colorScheme.onBackground,
                    false,
                    waitTimeBannerAction = {}
                )
            }
        )
    }

    /**
     * Places the four-banner column on a Surface, which by default paints the theme's surface
     * color behind the banners and sets a matching content color.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        Surface(content = `lambda-1`)
    }

    /**
     * Holds a single Cleared-state banner, using the same 20 dp spacing, alignment and colors as
     * the first column so the two samples can be compared directly.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = s0.c_2.m,
            content = {

                WaitTimeBanner(
                    waitTimeBannerType = WaitTimeBannerType.Cleared,
                    leadingIcon = MaterialTheme.colorScheme.onBackground,
                    separatorColor = MaterialTheme.colorScheme.onBackground,
                    backgroundColor = z0.r_2.h,
                    textColor = MaterialTheme.colorScheme.onBackground,
                    secondaryTextColor = MaterialTheme.colorScheme.onBackground,
                    false,
                    waitTimeBannerAction = {}
                )
            }
        )
    }

    /**
     * Wraps the Cleared sample in a Surface, just as the second lambda wraps the four-banner
     * column.
     */
    internal val `lambda-4`: @Composable () -> Unit = {
        Surface(content = `lambda-3`)
    }
}
