package net.dravonix.ssmarket.core.ui.compose.component.container

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// The widgets TopWithContent's previews place in its two slots.

/** 뒤로가기와 제목이 있는 상단 바. */
@Composable
fun MainAppTopBarWithNavigateUp(
    onNavigateUpAction: () -> Unit,
    title: String,
    background: Color,
) {
    Row(
        modifier = Modifier.fillMaxWidth().height(56.dp).background(background).padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(text = "<", modifier = Modifier.clickable(onClick = onNavigateUpAction))
        Text(text = title)
    }
}

/** 가운데에 이미지와 그 아래 문구를 둔 빈 화면. */
@Composable
fun BlankWithImageWidget(
    imageSize: Dp,
    icon: Int,
    contentDescription: String?,
    text: String,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(painter = painterResource(icon), contentDescription = contentDescription, modifier = Modifier.size(imageSize))
        Text(text = text, modifier = Modifier.padding(top = 16.dp))
    }
}

/** 로그인 버튼 하나를 둔 본문. */
@Composable
fun SignInMainContentWidget(onSignInClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = "SignInMainContentWidget", modifier = Modifier.clickable(onClick = onSignInClick))
    }
}
