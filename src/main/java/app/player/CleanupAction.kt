package app.player

import o3.k1_2
import t0.v0_2

class CleanupAction(
    private val job: k1_2?
) : v0_2 {
    override fun a() {
        // With a null job this does nothing.
        job?.e(o3.j0_2.l_2.h())
    }
}
