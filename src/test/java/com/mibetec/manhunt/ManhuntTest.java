/*
 * Checks the plug-in's manhunt rules by driving it through standin.Server: start builds a new
 * server with alice, bob and carol, then alice's commands make bob the runner and carol a hunter.
 * Each test feeds lines of the form player, verb, arguments to server.play, then checks what the
 * players recorded (messages, items, compass target, effects) or the plug-in's runner and hunters.
 */
package com.mibetec.manhunt;

import static java.util.Arrays.asList;
import static org.bukkit.ChatColor.*;
import static org.junit.Assert.*;

import java.io.*;
import org.junit.*;
import standin.*;

public class ManhuntTest{
    private Server server;
    private Main main;
    private StandInPlayer alice, bob, carol;

    @Before
    public void start() throws Exception{
        // The constructor also creates the plug-in class named in plugin.yml and calls its
        // onEnable, so main is ready here.
        server = new Server("alice", "bob", "carol");
        main = (Main) server.plugin;
        alice = server.players.get("alice");
        bob = server.players.get("bob");
        carol = server.players.get("carol");
        // These two broadcasts are the first two messages of every player, which is why later
        // tests read messages from index 2.
        play("alice /add runner bob", "alice /add hunter carol");
    }
    private void play(String... lines){
        for(String line : lines) server.play(line);
    }
    @Test
    public void addGivesRoles(){
        assertSame(bob, main.runner);
        assertEquals(asList(carol), main.hunters);
        assertEquals("[COMPASS]", carol.items.toString());
        for(StandInPlayer p : server.players.values()) assertEquals(asList(GREEN + "bob is now a speedrunner!", GREEN + "carol is now a hunter!"), p.messages);
    }
    @Test
    public void removeTakesRoles(){
        play("alice /remove runner bob", "alice /remove hunter carol");
        assertNull(main.runner);
        assertEquals(asList(), main.hunters);
        assertEquals(asList(GREEN + "bob is not a speedrunner anymore!", GREEN + "carol is not a hunter anymore!"), bob.messages.subList(2, 4));
    }
    @Test
    public void compassTracksRunner(){
        // Bob starts at world 0 64 0, so the first click points there. After he portals to the
        // nether, carol's overworld compass keeps his last overworld spot, 100 64 50. Once carol
        // is in the nether, her compass becomes a lodestone at bob's last nether spot, 20 70 20,
        // even after he leaves.
        play("carol click");
        assertEquals("world 0.0 64.0 0.0", carol.compassTarget.toString());
        play("bob tp world 100 64 50", "bob portal world_nether 12 70 6", "carol click");
        assertEquals("world 100.0 64.0 50.0", carol.compassTarget.toString());
        play("carol portal world_nether 1 70 1", "carol click", "bob tp world_nether 20 70 20", "bob portal world 90 64 40", "carol click");
        assertEquals("[COMPASS lodestone world_nether 20.0 70.0 20.0]", carol.items.toString());
    }
    @Test
    public void runnerHurtGivesHuntersABadEffect(){
        // Only the runner's hurt adds an effect, and only to hunters: one of the listed types, for
        // 200 ticks at amplifier 10.
        play("bob hurt", "carol hurt");
        assertTrue(carol.effects.toString().matches("\\[(SLOW(_DIGGING)?|BAD_OMEN|BLINDNESS|HUNGER|UNLUCK|WEAKNESS|POISON|WITHER|LEVITATION) 200 10]"));
        assertEquals(asList(), alice.effects);
        assertEquals(asList(), bob.effects);
    }
    @Test
    public void hunterRespawnsWithCompass(){
        // Each hunter respawn adds another compass; alice, who has no role, gets none.
        play("carol respawn", "alice respawn");
        assertEquals("[COMPASS, COMPASS]", carol.items.toString());
        assertEquals(asList(), alice.items);
    }
    @Test
    public void hunterLeavingNetherGetsPlainCompass(){
        play("bob portal world_nether 12 70 6", "carol portal world_nether 1 70 1", "carol click");
        assertEquals("[COMPASS lodestone world_nether 12.0 70.0 6.0]", carol.items.toString());
        // The tp changes world without a portal, so only PlayerChangedWorldEvent fires, and carol
        // ends with a plain compass again.
        play("carol tp world 0 64 0");
        assertEquals("[COMPASS]", carol.items.toString());
    }
    @Test
    public void wrongCommandsLeaveRolesAndTellWhy(){
        PrintStream out = System.out;
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        // The console sender replies through System.out.println, so standard output is captured to
        // read those replies.
        System.setOut(new PrintStream(console));
        play("alice /add hunter carol", "alice /add hunter rol", "alice /add runner", "alice /remove runner carol", "console /remove runner bob",
                "alice /add runner rol", "alice /remove hunter");
        System.setOut(out);
        assertEquals(asList(RED + "This player is already a hunter!", RED + "Please enter a valid player!", RED + "Invalid Usage! Do /add <hunter OR runner> <player>",
                RED + "This player is already not a speedrunner!"), alice.messages.subList(2, 6));
        assertTrue(console.toString().contains("This command is for players only!"));
        assertSame(bob, main.runner);
        assertEquals(asList(carol), main.hunters);
    }
}
