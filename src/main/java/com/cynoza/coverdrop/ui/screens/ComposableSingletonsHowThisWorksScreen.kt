/*
 * Holds the composable content for the "how this works" pager and its previews. The page lambda
 * uses the page index to pick an entry of pagerItems. It lays out that entry's image, a fixed
 * header, the entry's title and its content in one vertically scrolling column. The other lambdas
 * call HowThisWorksScreen with a fresh navigation controller and a chosen initial page.
 */
package com.cynoza.coverdrop.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.navigation.compose.rememberNavController
import com.cynoza.coverdrop.ui.R
import com.cynoza.coverdrop.ui.theme.Padding

internal object `ComposableSingletons$HowThisWorksScreenKt` {

    // Content of a single page of the "how this works" pager
    val `lambda$1787616383`: @Composable PagerScope.(Int) -> Unit = { page ->
        val item = pagerItems[page]
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            // The image reuses the title string as its content description. Its weight of 1
            // against the spacer's 0.025 gives it most of the spare height: 1/1.025, about 97.6
            // percent.
            Image(
                painter = painterResource(id = item.imageId),
                contentDescription = stringResource(id = item.titleId),
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = Padding.M),
                contentScale = ContentScale.Fit,
            )
            // This header is the same on every page; only the image, title and content change with
            // the page index.
            Text(
                text = stringResource(R.string.screen_how_this_works_header),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = Padding.S),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h1.copy(fontSize = 27.sp),
            )
            // The title uses h2 resized to 20 sp and drawn in the theme's primary color.
            Text(
                text = stringResource(id = item.titleId),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = Padding.L),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h2.copy(
                    color = MaterialTheme.colors.primary,
                    fontSize = 20.sp,
                ),
            )
            Text(
                text = stringResource(id = item.contentId),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = Padding.XL),
                textAlign = TextAlign.Center,
            )
            // Takes the rest of the spare height, about 2.4 percent, leaving a small gap below the
            // content text.
            Spacer(modifier = Modifier.weight(0.025f))
        }
    }

    // Previews of the screen opened at different pages
    val `lambda$-418619001`: @Composable () -> Unit = {
        HowThisWorksScreen(rememberNavController(), initialPage = 0)
    }

    /**
     * Each preview remembers its own navigation controller rather than receiving one from a
     * caller.
     */
    val `lambda$448433224`: @Composable () -> Unit = {
        HowThisWorksScreen(rememberNavController(), initialPage = 1)
    }

    val `lambda$1315485449`: @Composable () -> Unit = {
        HowThisWorksScreen(rememberNavController(), initialPage = 2)
    }

    /**
     * Opens at page 0, the same page as the first preview.
     */
    val `lambda$-1778983894`: @Composable () -> Unit = {
        HowThisWorksScreen(rememberNavController(), initialPage = 0)
    }
}
