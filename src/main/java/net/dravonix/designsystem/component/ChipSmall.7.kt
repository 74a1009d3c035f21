package net.dravonix.designsystem.component
