// Stand-in for Bukkit's org.bukkit.FireworkEffect: a firework's burst, made through its builder.
package org.bukkit;

public class FireworkEffect {

	public enum Type {
		STAR
	}

	private final Type tipo;
	private final Color cor;

	private FireworkEffect(Type tipo, Color cor) {
		this.tipo = tipo;
		this.cor = cor;
	}

	public static Builder builder() {
		return new Builder();
	}

	public static class Builder {

		private Type tipo;
		private Color cor;

		public Builder with(Type tipo) {
			this.tipo = tipo;
			return this;
		}

		/**
		 * Keeps only the last colour, where Bukkit's builder adds each to a list.
		 */
		public Builder withColor(Color cor) {
			this.cor = cor;
			return this;
		}

		public FireworkEffect build() {
			return new FireworkEffect(tipo, cor);
		}
	}
}
