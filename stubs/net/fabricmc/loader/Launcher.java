// Plays the host: Fabric Loader's start, Mixin's onEntityStatus hooks, and a Minecraft client.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.*;
import net.bytebuddy.ByteBuddy;
import net.fabricmc.api.*;
import net.minecraft.*;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public final class Launcher {
	private static final Map<Method, Object> HOOKS = new HashMap<>();

	// Starts the mod once, then runs the arguments in a new world.
	public static void main(String[] args) throws Exception {
		if (HOOKS.isEmpty()) {
			JsonObject mod = read("fabric.mod.json"), entrypoints = mod.getAsJsonObject("entrypoints");
			// Only plain class-name strings in the main and client lists are read, whereas Fabric
			// Loader also accepts entries given as objects with a value and an adapter.
			for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(Class.forName(name.getAsString()))).onInitialize();
			for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(Class.forName(name.getAsString()))).onInitializeClient();
			for (JsonElement file : mod.getAsJsonArray("mixins")) {
				JsonObject config = read(file.getAsString());
				for (JsonElement name : config.getAsJsonArray("client")) {
					Class<?> mixin = Class.forName(config.get("package").getAsString() + "." + name.getAsString());
					Object instance = create(new ByteBuddy().subclass(mixin).make().load(mixin.getClassLoader()).getLoaded());
					// Every @Inject method of a client mixin becomes a hook on onEntityStatus
					// alone, whatever its method and at name, and it runs on a ByteBuddy subclass
					// instance instead of being woven into the target class as Mixin does.
					for (Method method : mixin.getDeclaredMethods())
						if (method.isAnnotationPresent(Inject.class)) {
							method.setAccessible(true);
							HOOKS.put(method, instance);
						}
				}
			}
		}
		class_310 mc = class_310.method_1551();
		mc.field_1724 = new class_1657(1);
		mc.field_1687 = new class_1937(Map.of(1, mc.field_1724, 2, new class_1657(2)));
		mc.field_1761 = new class_636();
		run(args);
	}

	public static void run(String... args) throws Exception {
		class_310 mc = class_310.method_1551();
		class_1661 inventory = mc.field_1724.method_31548();
		for (String arg : args) {
			String[] part = arg.split("=");
			if (arg.equals("tick")) mc.method_1574();
			else if (arg.equals("show")) {
				for (int i = 0; i <= 40; i++)
					if (!inventory.method_5438(i).method_7960()) System.out.println(i + " " + inventory.method_5438(i).item().name());
			} else if (part[0].equals("pop")) {
				if (part.length == 1 && mc.field_1724.method_6079().method_31574(class_1802.field_8288))
					inventory.method_5447(40, class_1799.field_8037);
				receive(new class_2663(part.length == 1 ? 1 : Integer.parseInt(part[1]), (byte) 35));
			} else {
				inventory.method_5447(Integer.parseInt(part[0]), new class_1799(part[1].equals("totem") ? class_1802.field_8288 : new class_1792(part[1])));
			}
		}
	}

	// The network handler runs, then the mixins' hooks, as at its TAIL.
	public static void receive(class_2663 packet) throws Exception {
		new class_634().onEntityStatus(packet);
		for (Map.Entry<Method, Object> hook : HOOKS.entrySet())
			hook.getKey().invoke(hook.getValue(), packet, new CallbackInfo("onEntityStatus", false));
	}

	private static JsonObject read(String file) {
		return JsonParser.parseReader(new InputStreamReader(Launcher.class.getResourceAsStream("/" + file))).getAsJsonObject();
	}

	private static Object create(Class<?> type) throws Exception {
		return type.getDeclaredConstructor().newInstance();
	}
}
