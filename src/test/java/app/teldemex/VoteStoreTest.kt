/*
 * Records votes in a VoteStore backed by a file in a temporary folder, then builds a second store
 * on the same file and checks what that store reads. recordVote returns true for a new template
 * and version, and false when it replaces an existing vote. The votes read back keep their first
 * order, with the replacement vote in the place of the one it replaced.
 */
package app.teldemex

import app.vote.PhotoContext
import app.vote.TemplateVote
import app.vote.VoteChoice
import app.vote.VoteReason
import app.vote.VoteStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/** Votes are kept in their JSON file: a new store on the same file reads them back, a replaced vote once. */
class VoteStoreTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun votesRecordedAndReplacedAreReadBackFromTheFile() {
        // The votes folder does not exist yet, so the store must create it in order to save.
        val file = folder.root.resolve("votes/votes.json")
        val store = VoteStore(file)
        assertTrue(store.recordVote("bunny", 1, VoteChoice.LIKE, null, PhotoContext.NO_PHOTO))
        assertTrue(store.recordVote("bunny", 2, VoteChoice.DISLIKE, VoteReason.COLORS, PhotoContext.NO_PHOTO))
        // The same template and version as the first vote, so this vote replaces that one and
        // returns false.
        assertFalse(store.recordVote("bunny", 1, VoteChoice.DISLIKE, VoteReason.STYLE, PhotoContext.NO_PHOTO))

        val votes = VoteStore(file).votes.values.map { it as TemplateVote }
        // The replaced vote keeps first place but now carries the later choice and reason.
        assertEquals(listOf("bunny|1" to VoteChoice.DISLIKE, "bunny|2" to VoteChoice.DISLIKE),
            votes.map { VoteStore.cacheKey(it.designVersion, it.templateId) to it.vote })
        assertEquals(listOf(VoteReason.STYLE, VoteReason.COLORS), votes.map { it.reason })
    }
}
