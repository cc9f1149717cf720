package com.jeedsoft.quicksilver.integration;

import com.jeedsoft.quicksilver.base.type.ActionContext;
import com.jeedsoft.quicksilver.base.type.ApiContext;
import com.jeedsoft.quicksilver.base.type.ServiceContext;
import com.jeedsoft.quicksilver.integration.annotation.Api;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.Function;

import org.json.JSONObject;

/**
 * Stand-in for the platform that loads the units: a small HTTP server. Each @Api method is
 * served at its path, each action method under the prefix given for its object; a POST's JSON
 * body goes in, the result goes back as JSON, and an exception answers 500 with its text.
 * No tokens are checked.
 */
public class ApiHost {
	private final HttpServer server;

	public ApiHost(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
	}

	public void addApi(Object api) {
		for (Method method : api.getClass().getMethods()) {
			Api annotation = method.getAnnotation(Api.class);
			if (annotation != null) {
				serve(annotation.path(), api, method, body -> new ApiContext(body, new ServiceContext()));
			}
		}
	}

	public void addAction(String prefix, Object action) {
		for (Method method : action.getClass().getMethods()) {
			Class<?>[] types = method.getParameterTypes();
			if (types.length == 1 && types[0] == ActionContext.class) {
				serve(prefix + "/" + method.getName(), action, method,
						body -> new ActionContext(body, new ServiceContext()));
			}
		}
	}

	public void start() {
		server.start();
	}

	private void serve(String path, Object target, Method method, Function<JSONObject, Object> context) {
		server.createContext(path, exchange -> {
			try {
				if (!"POST".equals(exchange.getRequestMethod())) {
					answer(exchange, 405, "POST only");
					return;
				}
				String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
				Object result = method.invoke(target, context.apply(new JSONObject(body)));
				exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
				answer(exchange, 200, String.valueOf(result));
			} catch (Exception e) {
				Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
				answer(exchange, 500, String.valueOf(cause));
			}
		});
	}

	private static void answer(HttpExchange exchange, int status, String text) throws IOException {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
