/** The app's jobs, hosted as the runner hosts them: windows drawn natively, so that they show and take focus. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
package com.tallatec.rajagiri;

import org.robolectric.annotation.GraphicsMode;
