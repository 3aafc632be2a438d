// Stand-in for a Minecraft server: loads the plug-in and plays what players do, a line each on standard input.
package standin;

import java.lang.reflect.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.yaml.snakeyaml.Yaml;

public class Server implements PluginManager{
    public static Server running;
    public final Map<String, StandInPlayer> players = new LinkedHashMap<>();
    public final Map<String, PluginCommand> commands = new HashMap<>();
    public final JavaPlugin plugin;
    private final Map<String, World> worlds = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();

    public Server(String... names) throws ReflectiveOperationException{
        running = this;
        for(String name : names) players.put(name, new StandInPlayer(name, new Location(world("world"), 0, 64, 0)));
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        for(Object command : ((Map<?, ?>) yml.get("commands")).keySet()) commands.put((String) command, new PluginCommand());
        plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        plugin.onEnable();
    }
    private World world(String name){ return worlds.computeIfAbsent(name, n -> () -> n); }
    public void registerEvents(Listener listener, Plugin plugin){ listeners.add(listener); }
    public void callEvent(Event event){
        for(Listener listener : listeners){
            // Only public handler methods are found here; Bukkit also finds the listener class's
            // own non-public ones.
            for(Method method : listener.getClass().getMethods()){
                if(!method.isAnnotationPresent(EventHandler.class) || !method.getParameterTypes()[0].isInstance(event)) continue;
                try{
                    method.invoke(listener, event);
                }catch(ReflectiveOperationException e){
                    // Handler errors stop the call here; Bukkit logs them and goes on with other
                    // handlers.
                    throw new RuntimeException(e.getCause());
                }
            }
        }
    }
    public void play(String line){
        String[] words = line.trim().split(" +");
        StandInPlayer player = players.get(words[0]);
        String verb = words[1];
        if(verb.startsWith("/")){
            String label = verb.substring(1);
            // An unlisted label throws here, where a real server replies that the command is
            // unknown.
            commands.get(label).execute(player != null ? player : (CommandSender) System.out::println, label, Arrays.copyOfRange(words, 2, words.length));
        }else if(verb.equals("click")){
            callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR));
        }else if(verb.equals("hurt")){
            callEvent(new EntityDamageEvent(player));
        }else if(verb.equals("respawn")){
            callEvent(new PlayerRespawnEvent(player));
        }else{
            Location to = new Location(world(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), Double.parseDouble(words[5]));
            if(verb.equals("portal")) callEvent(new PlayerPortalEvent(player, player.location, to));
            World from = player.getWorld();
            player.location = to;
            if(from != to.getWorld()) callEvent(new PlayerChangedWorldEvent(player, from));
        }
    }
    public static void main(String[] args) throws ReflectiveOperationException{
        Server server = new Server(args);
        Scanner in = new Scanner(System.in);
        while(in.hasNextLine()){
            try{
                server.play(in.nextLine());
            }catch(RuntimeException e){
                System.out.println("error: " + e);
            }
        }
    }
}
