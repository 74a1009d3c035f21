package net.dravonix.designsystem.internal.button

/** How a button is drawn: solid fill, light tint, outline (with or without a white fill), or text only. */
enum class ButtonStyle { Filled, FilledTonal, Outline, OutlineBg, Text }

/** The four button heights. */
enum class ButtonSize { Large, Medium, SemiMedium, Small }
