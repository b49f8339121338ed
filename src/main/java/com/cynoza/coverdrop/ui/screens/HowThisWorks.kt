/*
 * Defines the walkthrough's pages and the screen that shows them in a horizontal pager, with a
 * page counter and a done button. Page content is drawn by the pager lambda, which reads
 * pagerItems by page index, and the pager's page count is taken from the same list. Done pops the
 * back stack, returning to the screen that opened the walkthrough. The previews open the screen at
 * each page.
 */
package com.cynoza.coverdrop.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavController
import com.cynoza.coverdrop.ui.R
import com.cynoza.coverdrop.ui.theme.CoverDropTheme
import com.cynoza.coverdrop.ui.theme.Padding

/**
 * Resource ids for one page's picture, title and body text.
 */
data class PagerItem(val imageId: Int, val titleId: Int, val contentId: Int)

/**
 * List order is page order; an added entry becomes a new page and raises the counter's total,
 * since both the pager and the counter read this list's size.
 */
val pagerItems = listOf(
    PagerItem(R.drawable.how_this_works_1, R.string.how_this_works_title_1, R.string.how_this_works_content_1),
    PagerItem(R.drawable.how_this_works_2, R.string.how_this_works_title_2, R.string.how_this_works_content_2),
    PagerItem(R.drawable.how_this_works_3, R.string.how_this_works_title_3, R.string.how_this_works_content_3),
)

@Composable
fun HowThisWorksScreen(navController: NavController, initialPage: Int = 0) {
    /**
     * initialPage must lie in 0 until pagerItems.size; the count lambda keeps the pager no larger
     * than the list its pages index into.
     */
    val pagerState = rememberPagerState(initialPage) { pagerItems.size }
    Column(Modifier.fillMaxSize().padding(Padding.L)) {
        HorizontalPager(
            pagerState,
            Modifier.weight(1f),
            pageContent = `ComposableSingletons$HowThisWorksScreenKt`.`lambda$1787616383`,
        )
        // currentPage counts from 0, so the second page reads as page 2 of 3.
        Text(
            stringResource(R.string.how_this_works_page, pagerState.currentPage + 1, pagerItems.size),
            Modifier.align(Alignment.CenterHorizontally),
        )
        // popBackStack returns to whichever route navigated here, the start or the about screen.
        TextButton({ navController.popBackStack() }, Modifier.align(Alignment.CenterHorizontally)) {
            Text(stringResource(R.string.done))
        }
    }
}

@Preview
@Composable
internal fun HowThisWorksPreview() = CoverDropTheme(`ComposableSingletons$HowThisWorksScreenKt`.`lambda$-418619001`)

@Preview
@Composable
internal fun HowThisWorksPage2Preview() = CoverDropTheme(`ComposableSingletons$HowThisWorksScreenKt`.`lambda$448433224`)

@Preview
@Composable
internal fun HowThisWorksPage3Preview() = CoverDropTheme(`ComposableSingletons$HowThisWorksScreenKt`.`lambda$1315485449`)

@Preview
@Composable
internal fun HowThisWorksFirstPagePreview() = CoverDropTheme(`ComposableSingletons$HowThisWorksScreenKt`.`lambda$-1778983894`)
