/*
 * Runs the plug-in end to end through ConsoleHost: each check types scripted lines, captures
 * standard output and asserts that expected fragments appear. The temporary folder is the data
 * folder, so config.yml written by one run is reread by the next check in the same test.
 */
package it.peltarix.hubcore;

import static org.junit.Assert.assertTrue;

import java.io.*;

import org.bukkit.ConsoleHost;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HubCoreTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private void check(String lines, String... expected) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// A comma and space separate lines, so "join Ann, Ann info" becomes two input lines.
		System.setIn(new ByteArrayInputStream(lines.replace(", ", "\n").getBytes("UTF-8")));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// main returns once input runs out, so a stop line isn't needed; stdout is put back
		// afterwards.
		ConsoleHost.main(new String[] { folder.getRoot().getPath() });
		System.setOut(stdout);
		for (String s : expected)
			assertTrue(out + "", out.toString("UTF-8").contains(s));
	}

	@Test
	public void enable() throws Exception {
		check("stop");
		assertTrue(new File(folder.getRoot(), "config.yml").exists() && new File(folder.getRoot(), "messages.yml").exists());
	}

	@Test
	public void hubWithoutHub() throws Exception {
		check("join Ann hub.user, Ann /hub", "[to Ann] \u00a7cHub is not setup!");
	}

	@Test
	public void setHub() throws Exception {
		// Ann lacks hub.admin, so her /sethub is refused; Op, an operator, sets the hub at 1 2 -3,
		// and Ann's /hub then lands there.
		check("join Ann hub.user, Ann /sethub, join Op op, Op move 1 2 -3, Op /sethub, Ann /hub, Ann info",
				"[to Ann] \u00a7cYou do not", "Hub set!", "Ann at world 1.0 2.0 -3.0");
		// A second run rereads the saved config, so a player joining later starts at the stored
		// hub.
		check("join Bob, Bob info", "Bob at world 1.0 2.0 -3.0");
	}

	@Test
	public void join() throws Exception {
		check("join Op op, join Ann, Ann info", "[to Op] \u00a7cHub is not", "Ann joined Hub", "0: DIAMOND_SWORD", "4: INK_SACK:1:10", "8: COMPASS");
	}

	@Test
	public void quit() throws Exception {
		check("join Ann, Ann quit", "Ann left Hub");
	}

	@Test
	public void pvpSword() throws Exception {
		String fight = "join Ann hub.user, join Bob hub.user, Ann slot 0, Bob slot 0, Ann hit Bob";
		check(fight + ", Ann info, Ann slot 1, Ann hit Bob, Ann info",
				"Ann can't hit", "Ann hits", "[IRON_HELMET:1:0, IRON_CHESTPLATE:1:0, IRON_LEGGINGS:1:0, IRON_BOOTS:1:0], 0: DIAMOND_SWORD:1:0", "slot 1, armour [null, null, null, null]");
		// With enable_pvparmor false, the same sword-against-sword fight now ends in a hit.
		new FileWriter(folder.getRoot() + "/config.yml", true).append("enable_pvparmor: false").close();
		check(fight, "Ann hits");
	}

	@Test
	public void visionTool() throws Exception {
		check("join Ann hub.user, join Bob, Ann slot 4, Ann use, Ann info, Ann use, wait 3, Ann use, Ann info",
				"now hidden", "INK_SACK:1:8", "hides [Ann, Bob]", "Please wait", "now shown", "INK_SACK:1:10", "hides []");
	}

	@Test
	public void menuItem() throws Exception {
		check("join Ann hub.user, join Bob, Ann slot 8, Ann use, Ann info, Bob slot 8, Bob use",
				"Servers, 11: GRASS:1:0 \u00a7aSurvival, 15: DIAMOND", "[to Bob] \u00a7cYou do not");
	}

	@Test
	public void menuClick() throws Exception {
		check("join Ann hub.user, Ann slot 8, Ann use, Ann click 11, Ann click 13, Ann info", "[console] say Ann goes to Survival", "Survival, 15");
	}

}
