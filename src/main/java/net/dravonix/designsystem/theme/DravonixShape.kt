package net.dravonix.designsystem.theme

import x.sU
import x.ub

/**
 * The lambda takes no input and always supplies the same DravonixShape object.
 */
val LocalShapes: ub<DravonixShape> = sU.IconCompatParcelizer { DravonixShape }
