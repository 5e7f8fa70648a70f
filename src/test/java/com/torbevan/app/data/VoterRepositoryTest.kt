/*
 * Runs against the bundled database for code 212 under Robolectric. It checks that closeAll leaves
 * the repository usable: the next search reopens the database and finds the same single name
 * match.
 */
package com.torbevan.app.data

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VoterRepositoryTest {
    private val repository = VoterRepository(RuntimeEnvironment.getApplication())
    private val malakpet = Constituency.ALL.first { it.code == "212" }

    @Test
    fun aClosedRepositoryReopensItsDatabaseOnTheNextSearch() {
        assertEquals(1, repository.search(malakpet, "lakshmi", SearchMode.NAME).size)
        repository.closeAll()
        assertEquals("TDV3234565", repository.search(malakpet, "lakshmi", SearchMode.NAME).single().epic)
    }
}
